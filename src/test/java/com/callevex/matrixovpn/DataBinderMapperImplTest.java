/*
 * Tests the app's DataBinderMapperImpl. It binds an inflated fragment_main view to a
 * FragmentMainBindingImpl and gives null for other layouts. It rejects views that lack the
 * matching layout tag, and maps tags and BR ids. Its one dependency is the base adapters mapper.
 */
package com.callevex.matrixovpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.callevex.matrixovpn.databinding.FragmentMainBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void bindsFragmentMainAndNoOtherLayout() {
        // The inflated root carries the layout tag the mapper checks; the bare View in the next
        // test lacks it.
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_main, null);
        ViewDataBinding binding = mapper.getDataBinder(null, view, R.layout.fragment_main);

        assertSame(view, binding.getRoot());
        assertSame(view.findViewById(R.id.server_country), ((FragmentMainBindingImpl) binding).serverCountry);
        // custom_loader is not a layout this mapper binds, so the same view gives null.
        assertNull(mapper.getDataBinder(null, view, R.layout.custom_loader));
    }

    @Test
    public void rejectsAViewWithoutTheFragmentMainTag() {
        View view = new View(context);
        // An untagged view fails with exactly this message.
        RuntimeException untagged = assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.fragment_main));
        assertEquals("view must have a tag", untagged.getMessage());

        // A tag naming another layout is refused with IllegalArgumentException instead.
        view.setTag("layout/custom_loader_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.fragment_main));
    }

    @Test
    public void looksUpLayoutIdsBindingIdsAndDependencies() {
        assertEquals(R.layout.fragment_main, mapper.getLayoutId("layout/fragment_main_0"));
        // Unknown tags and null both map to 0 rather than throwing.
        assertEquals(0, mapper.getLayoutId("layout/custom_loader_0"));
        assertEquals(0, mapper.getLayoutId(null));
        // Only BR._all has a name; id 1 gives null.
        assertEquals("_all", mapper.convertBrIdToString(BR._all));
        assertNull(mapper.convertBrIdToString(1));
        // The base adapters mapper must come first among the dependencies.
        assertTrue(mapper.collectDependencies().get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
    }
}
