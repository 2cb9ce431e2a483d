// Written in place of the binding component that the data binding compiler generates; this app's
// layouts use no binding adapters, so it has no members.
package android.databinding;

public interface DataBindingComponent {
}
