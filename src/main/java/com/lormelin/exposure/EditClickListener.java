package com.lormelin.exposure;

import android.view.View;

/**
 * Each click shows exactly one more row through edit.showNextRow().
 */
class EditClickListener implements View.OnClickListener {
    final Edit edit;

    EditClickListener(Edit edit) {
        this.edit = edit;
    }

    @Override
    public void onClick(View v) {
        edit.showNextRow();
    }
}
