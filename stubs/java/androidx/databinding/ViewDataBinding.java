// Stand-in for androidx data binding's runtime (not served here): a binding keeps its bound root view.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(View root) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}
