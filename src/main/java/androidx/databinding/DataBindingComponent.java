package androidx.databinding;

/**
 * The component the generated bindings take; the app has no instance binding adapters, so it has
 * no getters.
 */
public interface DataBindingComponent {
}
