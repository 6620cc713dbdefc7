package me.goldze.mvvmhabit.base;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates the view-model of a BaseActivity, BaseActivityFragmentationx or BaseFragmentFragmentation
 * subclass whose initViewModel() returned null: the class is the second type argument given to the
 * base (BaseViewModel when it cannot be read), made by ViewModelProvider with the
 * AndroidViewModelFactory of the application.
 */
final class ViewModelCreator {
    private ViewModelCreator() {
    }

    @SuppressWarnings("unchecked")
    static <VM> VM create(ViewModelStoreOwner owner, Application application, Class<?> base) {
        Class<? extends ViewModel> modelClass = BaseViewModel.class;
        Class<?> cls = owner.getClass();
        while (cls != null && cls.getSuperclass() != base) {
            cls = cls.getSuperclass();
        }
        if (cls != null) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (argument instanceof ParameterizedType) {
                    argument = ((ParameterizedType) argument).getRawType();
                }
                if (argument instanceof Class) {
                    modelClass = (Class<? extends ViewModel>) argument;
                }
            }
        }
        ViewModelProvider.Factory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        return (VM) new ViewModelProvider(owner, factory).get(modelClass);
    }
}
