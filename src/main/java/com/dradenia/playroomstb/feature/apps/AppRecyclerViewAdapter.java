/*
 * Shows app entries as cards in a RecyclerView and turns taps into selection events. Lists passed
 * to submitList go into an AsyncListDiffer, which compares them with the current list off the main
 * thread and then notifies this adapter. Binding and getItemCount both read the differ's current
 * list, so positions and counts stay in step with what it has committed. A click publishes the
 * package name to launch and a long click publishes the whole item. Each is wrapped in a new
 * SelectedAppState and published on the read-only LiveData returned by selectedAppState().
 */
package com.dradenia.playroomstb.feature.apps;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dradenia.playroomstb.core.common.SingleLiveEvent;
import com.dradenia.playroomstb.core.model.AppRecyclerViewItem;
import com.dradenia.playroomstb.databinding.AppCardviewBinding;

import java.util.List;
import java.util.Objects;

public class AppRecyclerViewAdapter extends RecyclerView.Adapter<AppRecyclerViewAdapter.ViewHolder> {

    /**
     * Sole holder of the displayed list; change what is shown only through submitList, never by
     * editing the adapter's data directly.
     */
    private AsyncListDiffer<AppRecyclerViewItem> differ;
    /**
     * Used only as the Glide request scope when loading card images.
     */
    private Context context;

    /**
     * The writable event stays private; callers get only the read-only LiveData view below, so
     * nothing outside the adapter can publish a selection.
     */
    private final SingleLiveEvent<SelectedAppState> _selectedAppState = new SingleLiveEvent<>();
    private final LiveData<SelectedAppState> selectedAppState = _selectedAppState;


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView appImageView;
        TextView appTextView;

        public ViewHolder(@NonNull AppCardviewBinding dataBinding) {
            super(dataBinding.getRoot());
            appImageView = dataBinding.appImageiew;
            appTextView = dataBinding.appTextView;
        }
    }

    /**
     * Items are matched by package name, so an app keeps its card across refreshes. Contents count
     * as unchanged only when old and new entries are the same object. If ten apps are resubmitted
     * as newly built objects, the diff reports no moves but ten changes, and every card rebinds.
     */
    public static final DiffUtil.ItemCallback<AppRecyclerViewItem> AppDiffUtilCallback = new DiffUtil.ItemCallback<AppRecyclerViewItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull AppRecyclerViewItem oldItem, @NonNull AppRecyclerViewItem newItem) {
            return Objects.equals(oldItem.getPackageName(), newItem.getPackageName());
        }

        @Override
        public boolean areContentsTheSame(@NonNull AppRecyclerViewItem oldItem, @NonNull AppRecyclerViewItem newItem) {
            return oldItem == newItem;
        }
    };

    public AppRecyclerViewAdapter(Context context) {
        differ = new AsyncListDiffer<>(this, AppDiffUtilCallback);
        this.context = context;
    }

    @NonNull
    @Override
    public AppRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull  ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        AppCardviewBinding binding = AppCardviewBinding.inflate(inflater, parent, false);

        return new AppRecyclerViewAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AppRecyclerViewAdapter.ViewHolder holder, final int position) {
        // The listeners below capture this list snapshot together with the bind-time position.
        List<AppRecyclerViewItem> appRecyclerViewItems = differ.getCurrentList();

        Drawable mCurrentApp = appRecyclerViewItems.get(position).getImage();
        String mCurrentAppName = appRecyclerViewItems.get(position).getName();
        String mCurrentAppPackageName = appRecyclerViewItems.get(position).getPackageName();

        // Loads the item's Drawable into the card image, center-cropped to fill it.
        Glide.with(context)
                .load(mCurrentApp)
                .centerCrop()
                .into(holder.appImageView);
        holder.appTextView.setText(mCurrentAppName);
        // Each click builds a fresh state holding only the package name captured when the card was
        // bound.
        holder.itemView.setOnClickListener(v -> {
            SelectedAppState mSelectedApp = new SelectedAppState();
            mSelectedApp.setOpenApp(mCurrentAppPackageName);
            _selectedAppState.setValue(mSelectedApp);
        });
        // A long click publishes the whole item found at the bind-time position. Returning true
        // consumes the press, so the click listener does not also fire.
        holder.itemView.setOnLongClickListener(v -> {
            SelectedAppState mSelectedApp = new SelectedAppState();
            mSelectedApp.setOpenDialog(appRecyclerViewItems.get(position));
            _selectedAppState.setValue(mSelectedApp);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    /**
     * The diff runs asynchronously, so getItemCount reflects the new list only once the differ has
     * applied it.
     */
    public void submitList(List<AppRecyclerViewItem> products) {
        differ.submitList(products);
    }

    public LiveData<SelectedAppState> selectedAppState() {
        return selectedAppState;
    }
}
