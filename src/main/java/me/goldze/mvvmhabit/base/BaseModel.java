package me.goldze.mvvmhabit.base;

/**
 * Base of the repositories that a BaseViewModel holds as its model.
 */
public class BaseModel {
    public BaseModel() {
    }
}
