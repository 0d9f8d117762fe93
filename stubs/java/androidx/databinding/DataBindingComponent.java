// Stand-in for androidx data binding's component interface (not served here).
package androidx.databinding;

public interface DataBindingComponent {
}
