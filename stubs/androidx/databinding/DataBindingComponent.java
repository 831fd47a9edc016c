// Stand-in for androidx.databinding.DataBindingComponent (runtime not served): the empty component type the generated bindings take.
package androidx.databinding;

public interface DataBindingComponent {
}
