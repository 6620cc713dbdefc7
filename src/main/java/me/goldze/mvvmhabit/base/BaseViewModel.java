/*
 * Android view-model base that keeps an optional repository for its subclasses.
 */
package me.goldze.mvvmhabit.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * View-model base holding the repository (model) its subclasses call.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel {
    protected M model;

    public BaseViewModel(Application application) {
        // AndroidViewModelFactory calls this one-argument form, leaving model null.
        this(application, null);
    }

    public BaseViewModel(Application application, M model) {
        super(application);
        this.model = model;
    }
}
