/*
 * Holds one card of the file grid and fills it from a UsbFile. Directories show a fixed icon,
 * while other files show a thumbnail that Glide loads from the file. Gaining or losing focus
 * switches the colors, bold text and marquee scrolling. The constructor is private, so holders
 * come only from create, which inflates the card layout. bind runs again each time the holder is
 * reused for another entry.
 */
package com.dradenia.playroomstb.feature.filemanager;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.core.model.UsbFile;
import com.dradenia.playroomstb.databinding.UsbCardviewBinding;

public class FileManagerRecyclerViewHolder extends RecyclerView.ViewHolder {

    private final CardView cardView;
    private final ImageView imageView;
    private final TextView textView;
    private final ConstraintLayout cardConstraintLayout;

    private Context context;

    private FileManagerViewModel fileManagerViewModel;


    //region Constructors

    private FileManagerRecyclerViewHolder(Context context, UsbCardviewBinding dataBinding, FileManagerViewModel fileManagerViewModel) {

        // The binding's root becomes the item view that RecyclerView lays out and reuses.
        super(dataBinding.getRoot());

        this.context = context;
        this.fileManagerViewModel = fileManagerViewModel;
        this.cardView = dataBinding.cardView;
        this.imageView = dataBinding.imageView;
        this.textView = dataBinding.textView;
        this.cardConstraintLayout = dataBinding.cardConstraintLayout;
    }

    //endregion


    //region Public Methods

    /**
     * Bind view with usbFile to view file name
     * @param usbFile file to display name and picture
     */
    public void bind(final UsbFile usbFile) {

        //region Card TextView methods

        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setText(usbFile.getName());
        if (usbFile.getFile().isDirectory()) {
            // The top-level entry of a USB volume gets the USB icon, and nested folders get the
            // folder icon.
            Drawable usbDrawable = usbFile.isMainDirectory() ? context.getDrawable(R.drawable.ic_usb) : context.getDrawable(R.drawable.ic_directory);
            // A recycled holder may still be loading an earlier file's thumbnail into this view.
            Glide.with(context).clear(imageView);
            imageView.setImageDrawable(usbDrawable);
        } else {
            // Glide decodes the file as a bitmap and center-crops it to fill the view. A new load
            // into the same view replaces any earlier request for that view.
            Glide.with(context)
                    .asBitmap()
                    .load(usbFile.getFile())
                    .centerCrop()
                    .into(imageView);
        }
        // Clipping to the outline makes the image follow the shape of the background drawable set
        // on the next line.
        imageView.setClipToOutline(true);
        imageView.setBackground(context.getDrawable(usbFile.getFile().isDirectory() ? R.drawable.usb_directory_background : R.drawable.usb_media_background));

        //endregion


        //region Card View methods

        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the entry captured by this bind call, so a reused holder reports its
                // current file because each bind installs a new listener.
                fileManagerViewModel.onItemClick(usbFile);
            }
        });

        cardView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // Focus, as moved by a remote or keyboard, gives a white card with bold black
                // text, and losing it restores the gray look.
                cardConstraintLayout.setBackgroundColor(context.getColor(hasFocus ? R.color.white : R.color.liteGray));
                textView.setTextColor(context.getColor(hasFocus ? R.color.black : R.color.darkGray));
                textView.setTypeface(hasFocus ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                // The selected state lets the MARQUEE ellipsize set above scroll a long name, so
                // only the focused card scrolls.
                textView.setSelected(hasFocus);
            }
        });

        //endregion
    }

    //endregion

    //region Static Public Methods

    static FileManagerRecyclerViewHolder create(Context context, ViewGroup parent, FileManagerViewModel fileManagerViewModel) {

        // The parent is passed so the inflated card gets layout params, and attachToParent is
        // false because RecyclerView attaches the item view itself.
        UsbCardviewBinding dataBinding = UsbCardviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new FileManagerRecyclerViewHolder(context, dataBinding, fileManagerViewModel);
    }

    //endregion
}
