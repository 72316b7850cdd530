package android.databinding;

/**
 * Component handed to the binding classes. All binding adapters of the app are static, so it
 * declares nothing.
 */
public interface DataBindingComponent {
}
