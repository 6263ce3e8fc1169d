/*
 * Lists scenes as on/off switch rows and passes user toggles on to a SceneStateListener. getView
 * binds each recycled SwitchItemView to its SceneInfo and stores the scene in a keyed tag. When a
 * switch changes, onSwitchItemStateChanged reads that tag, records the new state as a temporary
 * status and forwards the scene.
 */
package com.brirovo.owner.adapter.smarthome;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.ht.baselib.utils.LogUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.model.doormagnetic.SceneInfo;
import com.brirovo.owner.view.SwitchItemView;

/**
 * 场景开关列表适配器
 *
 */

public class SceneAdapter extends BaseAdapter<SceneInfo> implements SwitchItemView.OnSwitchItemStateChangedListener {

    public interface SceneStateListener {
        void onSceneStateChanged(SceneInfo scene);
    }

    private SceneStateListener listener;

    public SceneAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_scenes_adapter, null);
        }

        SwitchItemView sceneItemView = SparseViewHelper.getView(convertView, R.id.itemview);

        SceneInfo sceneInfo = getItem(position);

        if (sceneInfo != null) {
            // The listener is detached while the switch is set from data, so binding a recycled
            // row cannot reach onSwitchItemStateChanged with the previous scene's tag. It is
            // reattached at the end.
            sceneItemView.setOnSwitchItemStateChangedListener(null);

            sceneItemView.setLabel(sceneInfo.getName());
            // Status 0 maps to on and any other value to off. onSwitchItemStateChanged writes the
            // same mapping back through setTempStatus: 0 for on, 1 for off.
            if (sceneInfo.getStatus() == 0) {
                sceneItemView.toggle(true, false);
            } else {
                sceneItemView.toggle(false, false);
            }

            sceneItemView.setTag(R.layout.item_scenes_adapter, sceneInfo);
            sceneItemView.setOnSwitchItemStateChangedListener(this);
        }

        return convertView;
    }

    @Override
    public void onSwitchItemStateChanged(SwitchItemView switchItemView, boolean isOn) {
        LogUtils.d("silence", "switchItemView----" + switchItemView);
        // The tag set in getView identifies which scene this switch belongs to, even after the
        // view has been recycled for another row.
        SceneInfo sceneInfo = (SceneInfo) switchItemView.getTag(R.layout.item_scenes_adapter);
        sceneInfo.setTempStatus(isOn ? 0 : 1);

        // With no listener set, the temporary status is still recorded but nothing is notified.
        if (listener != null) {
            listener.onSceneStateChanged(sceneInfo);
        }
    }

    public void setListener(SceneStateListener listener) {
        this.listener = listener;
    }
}
