// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), not served by Maven Central: a model that saves itself through its adapter.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

/** No fields of its own, so Gson sees only the model's. */
public class BaseModel {

    /** Updates the row when the adapter says it exists (and the update changes a row), else inserts. */
    public boolean save() {
        return adapter().save(this);
    }

    public boolean update() {
        return adapter().update(this);
    }

    public boolean delete() {
        return adapter().delete(this);
    }

    @SuppressWarnings("unchecked")
    private ModelAdapter<BaseModel> adapter() {
        return (ModelAdapter<BaseModel>) FlowManager.getModelAdapter(getClass());
    }
}
