/*
 * Passes a click on to MoreFragment's
 * _lambda$onCreateView$30$com_vallara_live_fragment_MoreFragment method. It sends the Dialog,
 * String, two EditTexts and MaterialSpinner stored at construction, followed by the clicked view.
 */
package com.vallara.live.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.jaredrummler.materialspinner.MaterialSpinner;

public final class MoreFragmentClickListener10 implements View.OnClickListener {
    public final MoreFragment f$0;
    public final Dialog f$1;
    public final String f$2;
    public final EditText f$3;
    public final EditText f$4;
    public final MaterialSpinner f$5;

    public MoreFragmentClickListener10(MoreFragment moreFragment, Dialog dialog, String str, EditText editText, EditText editText2, MaterialSpinner materialSpinner) {
        this.f$0 = moreFragment;
        this.f$1 = dialog;
        this.f$2 = str;
        this.f$3 = editText;
        this.f$4 = editText2;
        this.f$5 = materialSpinner;
    }

    @Override
    public final void onClick(View view) {
        // The String f$2 is fixed when the listener is built. The EditTexts and spinner are passed
        // as references, so their contents at click time are what the receiving method can reach.
        this.f$0._lambda$onCreateView$30$com_vallara_live_fragment_MoreFragment(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, view);
    }
}
