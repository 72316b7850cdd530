/*
 * Shows any fragment inside a full-width dialog with no title bar. dialog() stores only the
 * fragment's class, arguments and tag in the dialog's own arguments. onActivityCreated later
 * builds a new fragment from them and attaches it as a child, so the instance passed in is never
 * shown and only the state in its arguments carries over. onStart then widens the window.
 */
package com.tortevo.mobile.core;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.common.base.Preconditions;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.ActivityUtils;
import com.tortevo.mobile.core.util.FragmentUtils;

/**
 * Dialog which holds a nested fragment
 */
public class NestingDialogFragment extends DialogFragment {

    public static final String CLASS = "CLASS";
    public static final String ARGUMENTS = "ARGUMENTS";
    public static final String TAG = "TAG";


    /**
     * The tag is not checked here; a null tag only fails later, in onActivityCreated.
     */
    public static DialogFragment dialog(Fragment fragment, String tag) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(CLASS, fragment.getClass());
        arguments.putBundle(ARGUMENTS, fragment.getArguments());
        arguments.putString(TAG, tag);

        NestingDialogFragment dialogFragment = new NestingDialogFragment();
        dialogFragment.setArguments(arguments);

        return dialogFragment;
    }


    public NestingDialogFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_single_fragment, container, false /*attachToRoot*/);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // This must run before the window gets its content, which is why it sits in onCreateDialog
        // rather than in a later callback.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Class<? extends Fragment> fragmentClass = (Class) getArguments().getSerializable(CLASS);
        Bundle argumentsBundle = getArguments().getBundle(ARGUMENTS);
        Fragment fragment = FragmentUtils.create(fragmentClass, argumentsBundle);
        String tag = Preconditions.checkNotNull(getArguments().getString(TAG));
        // Attached through the child fragment manager, so the nested fragment's lifecycle follows
        // this dialog.
        ActivityUtils.attachSingleTypeFragment(getChildFragmentManager(), fragment, tag);
    }


    @Override
    public void onStart() {
        super.onStart();
        makeWidthMatchParent();
    }


    private void makeWidthMatchParent() {
        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is not showing as a dialog, so nothing is resized
        // then.
        if (dialog != null) {
            Window window = dialog.getWindow();
            // Only the width changes; the height keeps whatever value the window already had.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, window.getAttributes().height);
        }
    }
}
