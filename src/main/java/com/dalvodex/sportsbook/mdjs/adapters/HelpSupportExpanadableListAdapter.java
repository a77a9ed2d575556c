/*
 * Backs an ExpandableListView with two collections from the caller: the question list gives the
 * groups in order, and a map from question text to an answer list gives each group's children.
 * Group and child ids are plain positions, with hasStableIds false to match. Rows are recycled
 * through convertView, and answer rows cannot be selected.
 */
package com.dalvodex.sportsbook.mdjs.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.dalvodex.sportsbook.mdjs.R;

import java.util.HashMap;
import java.util.List;

/**
 * Expandable list of the help questions, each opening onto its answers. Answers are looked up by
 * the question's text; a question without an entry has no answers.
 */
public class HelpSupportExpanadableListAdapter extends BaseExpandableListAdapter {

    private LayoutInflater mLayoutInflater;
    private List<String> questions;
    private HashMap<String, List<String>> answers;

    /**
     * Both collections are stored by reference, so changes the caller makes to them are read on
     * the next count or view request.
     */
    public HelpSupportExpanadableListAdapter(Context context, List<String> questions, HashMap<String, List<String>> answers) {
        this.questions = questions;
        this.answers = answers;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return questions.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Two questions with the same text share one map entry and so show the same answers.
        List<String> answerList = answers.get(questions.get(groupPosition));
        return answerList == null ? 0 : answerList.size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return questions.get(groupPosition);
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        // Reached only for a childPosition below getChildrenCount, which is 0 for an unmapped
        // question, so the map lookup here returns a list.
        return answers.get(questions.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions as ids means an id changes whenever the question order changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row already has the layout inflated, so only its text is replaced.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.help_support_list_group, parent, false);
        }
        TextView question = (TextView) convertView.findViewById(R.id.help_support_question);
        question.setText(getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.help_support_list_item, parent, false);
        }
        TextView answer = (TextView) convertView.findViewById(R.id.help_support_answer);
        answer.setText(getChild(groupPosition, childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Answer rows are display only and do not take child clicks.
        return false;
    }
}
