/*
 * Lists alarm records with their time and text and, in edit mode, lets rows be ticked by clicking.
 * Selection lives in a SparseArray keyed by alarm id, so it survives view recycling. Each row view
 * carries its AlarmEntity under a keyed tag, onClick toggles that entity's entry while edit mode
 * is on, and getView ticks the checkbox from the array. selectAll, clearSelection and onClick each
 * end with notifyDataSetChanged so checkboxes redraw. setEditMode only stores the flag, so rows
 * show the new mode when the list is next redrawn.
 */
package com.brirovo.owner.adapter.smarthome;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.brirovo.owner.R;
import com.brirovo.owner.database.model.AlarmEntity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AlarmAdapter extends BaseAdapter<AlarmEntity> implements View.OnClickListener {

    /**
     * Switches each row between the checkbox and the read-state icon, and enables selection by
     * click.
     */
    private boolean editMode;

    /**
     * Full date and time for alarms from another day; timeFormat is used for alarms from today.
     */
    private SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

    /**
     * Keyed by AlarmEntity.getId(). getSelectedAlarms returns this live array itself, so callers
     * see later changes.
     */
    private SparseArray<AlarmEntity> selectedAlarms;

    public AlarmAdapter(Context context) {
        super(context);
        selectedAlarms = new SparseArray<>();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public SparseArray<AlarmEntity> getSelectedAlarms() {
        return selectedAlarms;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_mc_alarm_list, null);
        }
        // The adapter handles every row click itself; the clicked row's entity is read back from
        // the tag set below.
        convertView.setOnClickListener(this);

        View topDividerView = SparseViewHelper.getView(convertView, R.id.view_divider_top);
        ImageView alarmState = SparseViewHelper.getView(convertView, R.id.iv_is_read);
        View bottomDividerView = SparseViewHelper.getView(convertView, R.id.view_divider_bottom);
        TextView alarmTime = SparseViewHelper.getView(convertView, R.id.tv_time);
        TextView alarmContent = SparseViewHelper.getView(convertView, R.id.tv_content);
        CheckBox checkBox = SparseViewHelper.getView(convertView, R.id.checkbox);

        //编辑状态下的
        checkBox.setVisibility(editMode ? View.VISIBLE : View.GONE);
        alarmState.setVisibility(!editMode ? View.VISIBLE : View.GONE);
        topDividerView.setVisibility(editMode ? View.INVISIBLE : View.VISIBLE);
        bottomDividerView.setVisibility(editMode ? View.INVISIBLE : View.VISIBLE);

        // Final bottom divider rule: hidden in edit mode and on the last row. With 5 rows,
        // position 4 gets INVISIBLE.
        bottomDividerView.setVisibility(!editMode && position != getCount() - 1 ? View.VISIBLE : View.INVISIBLE);

        AlarmEntity entity = getItem(position);
        // Stored under a resource-id key, so onClick can recover the entity for a recycled row
        // while the view's plain tag stays free.
        convertView.setTag(R.layout.item_mc_alarm_list, entity);

        if (entity != null) {
            alarmState.setSelected(true);
            // The checked state comes from the selection array, so it follows the alarm rather
            // than the recycled view.
            if (selectedAlarms.get(entity.getId()) != null) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        }

        updateTimeText(alarmTime, entity.getOccurTime());
        alarmContent.setText(entity.getAlarmContent());

        return convertView;
    }

    /**
     * When the alarm falls on the current calendar day, only HH:mm:ss is shown, inside the
     * ds_alarm_time_format string (for example 09:05:03). Any other day shows the full yyyy.MM.dd
     * HH:mm:ss form.
     */
    private void updateTimeText(TextView alarmTime, long occurTime) {
        Calendar calendarTime = Calendar.getInstance();
        calendarTime.setTimeInMillis(occurTime);

        Calendar calendarNow = Calendar.getInstance();

        try {
            if (calendarTime.get(Calendar.YEAR) == calendarNow.get(Calendar.YEAR)
                    && calendarTime.get(Calendar.MONTH) == calendarNow.get(Calendar.MONTH)
                    && calendarTime.get(Calendar.DAY_OF_YEAR) == calendarNow.get(Calendar.DAY_OF_YEAR)) {

                alarmTime.setText(mContext.getString(R.string.ds_alarm_time_format, timeFormat.format(calendarTime.getTime())));
            } else {
                alarmTime.setText(fullDateFormat.format(calendarTime.getTime()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void selectAll() {
        selectedAlarms.clear();
        // Rebuilds the selection from the whole list. put replaces entries by id, so when ids
        // repeat the later entity is kept.
        for (int i = 0, size = list.size(); i < size; i++) {
            selectedAlarms.put(list.get(i).getId(), list.get(i));
        }
        notifyDataSetChanged();
    }

    public void clearSelection() {
        selectedAlarms.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag(R.layout.item_mc_alarm_list);

        // Clicks outside edit mode, or on views without an AlarmEntity tag, change nothing and
        // trigger no redraw.
        if (editMode && tag != null && tag instanceof AlarmEntity) {
            AlarmEntity alarmEntity = (AlarmEntity) tag;
            if (selectedAlarms.get(alarmEntity.getId()) != null) {
                selectedAlarms.remove(alarmEntity.getId());
            } else {
                // append is SparseArray's insert: fastest when the new id exceeds every existing
                // key, and otherwise it behaves like put.
                selectedAlarms.append(alarmEntity.getId(), alarmEntity);
            }

            notifyDataSetChanged();
        }

    }
}
