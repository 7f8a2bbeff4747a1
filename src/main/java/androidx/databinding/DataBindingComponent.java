package androidx.databinding;

/**
 * The binding component that the data-binding compiler writes for an app; this app's bindings use
 * no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
