package androidx.databinding;

/**
 * The app's binding component. The data-binding compiler gives it one getter for each class
 * that holds instance binding adapters; this app has none, so it is empty.
 */
public interface DataBindingComponent {
}
