/*
 * Working replacement of the data-binding runtime (androidx.databinding:databinding-runtime),
 * written for this project because no registry serves it. Only what the generated binding
 * classes and the app use.
 */
package androidx.databinding;

/**
 * Carrier of the binding adapters' instances. The project's adapters are all static, so it has no
 * members.
 */
public interface DataBindingComponent {
}
