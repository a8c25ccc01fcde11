/*
 * Reads the player's current tracks once, when built, and flattens the groups of the requested
 * type into rows of group and track index, skipping unsupported tracks and noting which row is
 * selected. Each row is bound to a card showing the track name and a radio button. A click sets a
 * per-type override on the track selector, moves the checked row and rebinds every row. The rows
 * are never rebuilt afterwards.
 */
package com.dradenia.playroomstb.feature.filemanager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider;
import com.google.android.exoplayer2.ui.TrackNameProvider;
import com.dradenia.playroomstb.databinding.TrackCardviewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * One radio card per supported track of one type (audio or text) of the player's current tracks.
 * A click makes that track the override for its type, so the player switches to it.
 */
public class TrackRecyclerViewAdapter extends RecyclerView.Adapter<TrackRecyclerViewAdapter.ViewHolder> {

    /**
     * Parallel lists: entry i of each describes row i. A group appears once for each supported
     * track it contains.
     */
    private final List<Tracks.Group> groups = new ArrayList<>();
    private final List<Integer> trackIndices = new ArrayList<>();
    private final DefaultTrackSelector trackSelector;
    private final TrackNameProvider trackNameProvider;
    /**
     * NO_POSITION (-1) leaves every radio unchecked. If several tracks are selected, the last one
     * scanned wins.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public class ViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView textView;
        RadioButton radioButton;

        public ViewHolder(@NonNull TrackCardviewBinding dataBinding) {
            super(dataBinding.getRoot());
            cardView = dataBinding.cardView;
            textView = dataBinding.textView;
            radioButton = dataBinding.radioButton;
        }
    }

    public TrackRecyclerViewAdapter(Context context, Player player, DefaultTrackSelector trackSelector, int trackType) {
        this.trackSelector = trackSelector;
        this.trackNameProvider = new DefaultTrackNameProvider(context.getResources());
        // Example for audio: group A has two tracks with track 1 unsupported, and group B has one
        // track that is selected. The rows are (A,0) and (B,0), and selectedPosition is 1.
        for (Tracks.Group group : player.getCurrentTracks().getGroups()) {
            if (group.getType() != trackType) {
                continue;
            }
            for (int i = 0; i < group.length; i++) {
                if (!group.isTrackSupported(i)) {
                    continue;
                }
                if (group.isTrackSelected(i)) {
                    // This is assigned before the add, so groups.size() is the index of the row
                    // about to be added.
                    selectedPosition = groups.size();
                }
                groups.add(group);
                trackIndices.add(i);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TrackCardviewBinding binding = TrackCardviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Tracks.Group group = groups.get(position);
        int trackIndex = trackIndices.get(position);

        holder.textView.setText(trackNameProvider.getTrackName(group.getTrackFormat(trackIndex)));
        holder.radioButton.setChecked(position == selectedPosition);

        // The listener captures this bind's group and track index. Rebinding the holder replaces
        // both listeners.
        View.OnClickListener selectTrack = v -> {
            // setOverrideForType drops any earlier override for the same track type, so only the
            // clicked track is forced.
            trackSelector.setParameters(trackSelector.buildUponParameters()
                    .setOverrideForType(new TrackSelectionOverride(group.getMediaTrackGroup(), trackIndex)));
            // Takes the holder's current position instead of the bound one. It can be NO_POSITION,
            // which leaves every radio unchecked.
            selectedPosition = holder.getBindingAdapterPosition();
            // A full rebind unchecks the previously checked radio.
            notifyDataSetChanged();
        };
        holder.cardView.setOnClickListener(selectTrack);
        // The radio shares the card's listener, so tapping it applies the override too, and the
        // rebind then sets its checked state.
        holder.radioButton.setOnClickListener(selectTrack);
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }
}
