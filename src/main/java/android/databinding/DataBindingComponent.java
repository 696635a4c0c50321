package android.databinding;

/**
 * Generated per app in a normal build. No layout here declares instance binding adapters, so it
 * has no getters.
 */
public interface DataBindingComponent {
}
