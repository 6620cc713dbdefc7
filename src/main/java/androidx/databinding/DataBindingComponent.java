package androidx.databinding;

/**
 * The app declares no instance binding adapters, so the component has no getters. Bindings take it
 * only to pass it on, and it is null unless DataBindingUtil.setDefaultComponent is called.
 */
public interface DataBindingComponent {
}
