/*
 * Forwards a click on the view it is attached to into revealNextRow of the CreateHierarchy given
 * at construction.
 */
package com.lormelin.exposure;

import android.view.View;

class AddNewClickListener implements View.OnClickListener {
    final CreateHierarchy createHierarchy;

    AddNewClickListener(CreateHierarchy createHierarchy) {
        this.createHierarchy = createHierarchy;
    }

    @Override
    public void onClick(View v) {
        createHierarchy.revealNextRow();
    }
}
