/*
 * Base ItemTouchHelper callback that allows only swiping, in one given direction, with no
 * dragging. While an item is being swiped, onChildDraw paints a background drawable and a tinted
 * icon, centred vertically and inset from the side the swipe starts on, then delegates to the
 * default drawing. Subclasses must still supply the move and swipe handling.
 */
package app.ui.swipe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lordavo.anothernote.R;

public abstract class SwipeActionCallback extends ItemTouchHelper.SimpleCallback {
    public final int swipeDirection;
    public final Drawable background;
    public final Drawable icon;
    public final Context context;

    public SwipeActionCallback(int swipeDirection, Drawable background, Drawable icon, Context context) {
        // The drag flags are 0, so items can be swiped but never dragged.
        super(0, swipeDirection);
        this.swipeDirection = swipeDirection;
        this.background = background;
        this.icon = icon;
        this.context = context;
    }

    // Draws the background and the icon behind the swiped item.
    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // [itemView] is the [View] for the ViewHolder which has been swiped by the user.
        View itemView = viewHolder.itemView;

        // Set the background bounds for the swipe direction.
        switch (swipeDirection) {
            // For a right swipe dX is positive, so the background runs from the item's left edge
            // to dX pixels past its right edge.
            case ItemTouchHelper.RIGHT:
                background.setBounds(
                        itemView.getLeft(),
                        itemView.getTop(),
                        itemView.getRight() + (int) dX,
                        itemView.getBottom()
                );
                break;
            // For a left swipe dX is negative. For example, with left 0 and dX -120, the
            // background starts at -120 and ends at the item's right edge.
            case ItemTouchHelper.LEFT:
                background.setBounds(
                        itemView.getLeft() + (int) dX,
                        itemView.getTop(),
                        itemView.getRight(),
                        itemView.getBottom()
                );
                break;
            // For any other direction value the bounds are not updated and keep whatever they were
            // last set to.
            default:
                break;
        }
        background.draw(canvas);

        // This centres the icon vertically. For example, with top 100, bottom 300 and an icon
        // height of 48, (200-48)/2+100 gives a top of 176 and a bottom of 224.
        int iconMargin = (itemView.getBottom() - itemView.getTop() - icon.getIntrinsicHeight()) / 2 + itemView.getTop();
        int iconBottom = iconMargin + icon.getIntrinsicHeight();

        switch (swipeDirection) {
            case ItemTouchHelper.RIGHT: {
                // The icon sits 55 pixels in from the left edge. A 48-wide icon on an item at left
                // 0 spans 55 to 103.
                int iconLeft = itemView.getLeft() + 55;
                int iconRight = itemView.getLeft() + 55 + icon.getIntrinsicWidth();
                icon.setBounds(iconLeft, iconMargin, iconRight, iconBottom);
                break;
            }
            case ItemTouchHelper.LEFT: {
                // This mirrors the right-swipe case, placing the icon 55 pixels in from the right
                // edge.
                int iconLeft = itemView.getRight() - 55 - icon.getIntrinsicWidth();
                int iconRight = itemView.getRight() - 55;
                icon.setBounds(iconLeft, iconMargin, iconRight, iconBottom);
                break;
            }
            default:
                break;
        }
        // Tint colors to icon and draw it.
        icon.setTint(ContextCompat.getColor(context, R.color.swipeIconColor));
        icon.draw(canvas);
        // The tint is reset to iconColor after drawing, so later draws of this drawable do not
        // keep the swipe color.
        icon.setTint(ContextCompat.getColor(context, R.color.iconColor));
        // The default implementation applies the dX and dY translation to the item view.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
