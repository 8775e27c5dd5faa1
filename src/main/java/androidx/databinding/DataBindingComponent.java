package androidx.databinding;

/**
 * Stands where the data-binding compiler would generate it: the app declares no binding adapters.
 */
public interface DataBindingComponent {
}
