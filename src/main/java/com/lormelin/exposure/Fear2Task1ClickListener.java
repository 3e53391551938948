/*
 * Opens ExposureExperience for task 1 of fear 2, passing the given title and rating along with a
 * fixed preference key and numbers.
 */
package com.lormelin.exposure;

import android.content.Intent;
import android.view.View;

class Fear2Task1ClickListener implements View.OnClickListener {
    final HierarchyView hierarchyView;
    final String title;
    final String rating;

    Fear2Task1ClickListener(HierarchyView hierarchyView, String title, String rating) {
        this.hierarchyView = hierarchyView;
        this.title = title;
        this.rating = rating;
    }

    @Override
    public void onClick(View v) {
                    /* Start Fear Activity */
        Intent task1Intent = new Intent(hierarchyView, ExposureExperience.class);
        task1Intent.putExtra("title", title);
        task1Intent.putExtra("rating", rating);
        // This key follows the "fear<n>bool<k>" pattern that saveFearResult counts, so finishing
        // this task raises "fear2done".
        task1Intent.putExtra("boolean", "fear2bool1");
        task1Intent.putExtra("fear", 2);
        task1Intent.putExtra("task", 1);
        hierarchyView.startActivity(task1Intent);
    }
}
