package me.goldze.mvvmhabit.binding.command;

/**
 * Callback of a BindingCommand, given the command's parameter.
 */
public interface BindingConsumer<T> {
    void call(T t);
}
