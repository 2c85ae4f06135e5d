package androidx.databinding;

/**
 * The app declares no static binding adapters with instance methods, so the component is empty.
 */
public interface DataBindingComponent {
}
