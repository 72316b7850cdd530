/*
 * Inflates the connected-apps divider binding with no parent. It checks that the first child text
 * view shows the bound view model's text and is emptied when the view model is set to null.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.tortevo.mobile.connected_apps.list.viewmodel.DividerViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ConnectedAppsDividerBindingTest {

    @Test
    public void showsTheViewModelsTextAndClearsItForNone() {
        ConnectedAppsDividerBinding binding = ConnectedAppsDividerBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        // The text view is taken as the root's first child, so the test depends on that order in
        // the layout.
        TextView text = (TextView) ((android.view.ViewGroup) binding.getRoot()).getChildAt(0);

        binding.setViewModel(DividerViewModel.create("Explore"));
        // executePendingBindings applies the new view model at once, so the text can be read right
        // after it is set.
        binding.executePendingBindings();
        assertEquals("Explore", text.getText().toString());

        binding.setViewModel(null);
        binding.executePendingBindings();
        assertEquals("", text.getText().toString());
    }
}
