// Stand-in for the MaterialSpinner library (fr.ganfra.materialspinner): a Spinner whose first row
// (position 0) is a hint, taken from the app:ms_hint attribute (declared in res/values/stubs.xml,
// read through the app's R). setAdapter wraps the given adapter so that its rows follow the hint;
// getSelectedItemPosition and setSelection count the hint row (0 = nothing chosen, n = the adapter's
// row n - 1), and the listener is told the adapter's own position, -1 for the hint.
package fr.ganfra.materialspinner;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.dalvodex.sportsbook.mdjs.R;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Wraps any adapter in HintAdapter, which forwards the adapter's change notices and keeps the
 * inflated hint rows in a weak set, so that a recycled hint view is reused only for row 0 and is
 * never handed to the wrapped adapter. Unlike the library, the hint colour is fixed grey rather
 * than read from an attribute, and no floating label, underline or error text is drawn.
 */
public class MaterialSpinner extends AppCompatSpinner {

    private static final int HINT_COLOR = 0xFF9E9E9E;

    private CharSequence hint;

    public MaterialSpinner(Context context) {
        super(context);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        readHint(context, attrs);
    }

    public MaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readHint(context, attrs);
    }

    private void readHint(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaterialSpinner);
        hint = a.getText(R.styleable.MaterialSpinner_ms_hint);
        a.recycle();
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        super.setAdapter(adapter == null ? null : new HintAdapter(adapter));
    }

    @Override
    public void setOnItemSelectedListener(final OnItemSelectedListener listener) {
        if (listener == null) {
            super.setOnItemSelectedListener(null);
            return;
        }
        super.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                listener.onItemSelected(parent, view, position - 1, id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                listener.onNothingSelected(parent);
            }
        });
    }

    // Row 0 is the hint; row n is row n - 1 of the wrapped adapter.
    private class HintAdapter extends BaseAdapter {

        private final SpinnerAdapter adapter;
        private final Set<View> hintViews = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

        HintAdapter(SpinnerAdapter adapter) {
            this.adapter = adapter;
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }

        @Override
        public int getCount() {
            return adapter.getCount() + 1;
        }

        @Override
        public Object getItem(int position) {
            return position == 0 ? hint : adapter.getItem(position - 1);
        }

        @Override
        public long getItemId(int position) {
            return position == 0 ? -1 : adapter.getItemId(position - 1);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position == 0) {
                return hintView(convertView, parent, android.R.layout.simple_spinner_item);
            }
            return adapter.getView(position - 1, hintViews.contains(convertView) ? null : convertView, parent);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            if (position == 0) {
                return hintView(convertView, parent, android.R.layout.simple_spinner_dropdown_item);
            }
            return adapter.getDropDownView(position - 1, hintViews.contains(convertView) ? null : convertView, parent);
        }

        private View hintView(View convertView, ViewGroup parent, int layout) {
            TextView view = hintViews.contains(convertView) ? (TextView) convertView
                    : (TextView) LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            hintViews.add(view);
            view.setText(hint);
            view.setTextColor(HINT_COLOR);
            return view;
        }
    }
}
