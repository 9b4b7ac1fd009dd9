/*
 * Fills a RecyclerView with one row_add_circular_tertiary row per scope entry of a circular. Each
 * row shows the entry's source, source type and assignee. The adapter keeps the caller's list
 * itself, not a copy, so a caller that changes the list (for example from its onRemove callback)
 * must notify the adapter itself.
 */
package com.bravonia.bharadschools.Fragments.circular_new;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.response.circular_new.GetCircularScopeResponse;

import java.util.List;

/**
 * A circular's scope rows (source, its type, assigned to). With onRemove each row has a remove
 * control; without it the list is read-only.
 */
public class CircularScopeAdapter extends RecyclerView.Adapter<CircularScopeAdapter.ViewHolder> {

    /**
     * This is called with the row's own scope object when its remove control is tapped. The
     * adapter does not change the list itself.
     */
    interface OnRemove {
        void onRemove(GetCircularScopeResponse.GetCircularScopeList scope);
    }

    final List<GetCircularScopeResponse.GetCircularScopeList> scopeList;
    final OnRemove onRemove;

    CircularScopeAdapter(List<GetCircularScopeResponse.GetCircularScopeList> scopeList, OnRemove onRemove) {
        this.scopeList = scopeList;
        this.onRemove = onRemove;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_add_circular_tertiary, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GetCircularScopeResponse.GetCircularScopeList scope = scopeList.get(position);
        // Holders are recycled, so this view is set both ways on every bind. With three scopes,
        // rows 0 and 1 show it and row 2 hides it.
        holder.vHideShow.setVisibility(position == scopeList.size() - 1 ? View.GONE : View.VISIBLE);
        holder.actvTitle.setText(scope.source);
        holder.actvType.setText(scope.sourceType);
        holder.actvAssignTo.setText(scope.assignedTo);
        // onRemove is final, so every row takes the same branch for the adapter's whole life. That
        // is why the else branch never has to make rlRemove visible again.
        if (onRemove == null) {
            holder.rlRemove.setVisibility(View.GONE);
        } else {
            // The lambda captures the scope bound at this moment. A later rebind of the holder
            // replaces the listener, so a tap always refers to the row's current entry.
            holder.rlRemove.setOnClickListener(v -> onRemove.onRemove(scope));
        }
    }

    @Override
    public int getItemCount() {
        return scopeList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView actvTitle, actvType, actvAssignTo;
        RelativeLayout rlRemove;
        View vHideShow;

        /**
         * The five views are found once per holder here and reused on every bind.
         */
        ViewHolder(View view) {
            super(view);
            actvTitle = (AppCompatTextView) view.findViewById(R.id.actvTitle);
            actvType = (AppCompatTextView) view.findViewById(R.id.actvType);
            actvAssignTo = (AppCompatTextView) view.findViewById(R.id.actvAssignTo);
            rlRemove = (RelativeLayout) view.findViewById(R.id.rlRemove);
            vHideShow = view.findViewById(R.id.vHideShow);
        }
    }
}
