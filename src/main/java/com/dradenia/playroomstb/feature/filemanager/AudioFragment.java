/*
 * Audio tab of the track dialog. When its view is created it builds a TrackRecyclerViewAdapter
 * over the audio tracks of the player and selector it was given. It then shows either the list or
 * the empty-item layout, depending on whether the adapter has any rows.
 */
package com.dradenia.playroomstb.feature.filemanager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.dradenia.playroomstb.databinding.FragmentAudioBinding;

/**
 * Audio tab of TrackSelectorDialog: lists the player's audio tracks, or the empty-list message when
 * there are none.
 */
public class AudioFragment extends Fragment {

    private FragmentAudioBinding dataBinding;
    /**
     * Both references are null only when the no-argument constructor was used. They are handed
     * unchanged to the adapter, which reads the current tracks from the player.
     */
    private final Player player;
    private final DefaultTrackSelector trackSelector;

    /**
     * Used when the framework recreates the tab; TrackSelectorDialog then dismisses itself before
     * any tab shows.
     */
    public AudioFragment() {
        this(null, null);
    }

    public AudioFragment(Player player, DefaultTrackSelector trackSelector) {
        this.player = player;
        this.trackSelector = trackSelector;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        dataBinding = FragmentAudioBinding.inflate(inflater, container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new adapter is built each time the view is created, so the list shows the player's
        // tracks as they are at that moment. requireContext throws if the fragment is not
        // attached.
        TrackRecyclerViewAdapter recyclerViewAdapter = new TrackRecyclerViewAdapter(requireContext(), player, trackSelector, C.TRACK_TYPE_AUDIO);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recyclerView.setAdapter(recyclerViewAdapter);

        // The adapter's row count is fixed when the adapter is built, so this visibility choice is
        // made once per view. For example, zero rows shows nullItemLayout and hides the list.
        boolean empty = recyclerViewAdapter.getItemCount() == 0;
        dataBinding.nullItemLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        dataBinding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
