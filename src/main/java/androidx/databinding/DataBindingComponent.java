package androidx.databinding;

/**
 * The app's binding component. The app has no instance binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
