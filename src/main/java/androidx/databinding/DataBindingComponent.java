package androidx.databinding;

/** The app's binding component type; the app declares no binding adapters, so it is empty. */
public interface DataBindingComponent {
}
