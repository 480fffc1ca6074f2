/*
 * Binds the shared AppConfig.items list to a RecyclerView with two kinds of row: cards showing a
 * title and an image, and native rows showing AppConfig.nativeImage. getItemViewType maps isNative
 * to type 1 and every other item to type 0. onCreateViewHolder inflates the layout for that type,
 * and onBindViewHolder casts the holder back by the same type. Both holders pass clicks to
 * ItemClickListener with the adapter position and a flag that is true for native rows.
 */
package ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilia.guide.R;
import com.squareup.picasso.Picasso;

public class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read when each holder is created, so it must be set before rows are created or their clicks
     * go nowhere.
     */
    public ItemClickListener listener;

    public CardAdapter(Context context) {
    }

    public static class NativeViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public CardView cardView;

        public NativeViewHolder(View itemView, final ItemClickListener listener) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view_native);
            cardView = itemView.findViewById(R.id.card_view_native);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are ignored when no listener is set or getAdapterPosition() returns
                    // NO_POSITION; true marks a native item.
                    if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.onItemClick(getAdapterPosition(), true);
                    }
                }
            });
        }
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView imageView;

        public CardViewHolder(View itemView, final ItemClickListener listener) {
            super(itemView);

            textView = itemView.findViewById(R.id.text_view_Container);
            imageView = itemView.findViewById(R.id.imageViewItemHeader);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.onItemClick(getAdapterPosition(), false);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // The count is read from AppConfig.items on every call. Changes to that list appear only
        // after the adapter is notified of them.
        return AppConfig.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 for native items and 0 otherwise. These values must match the checks in
        // onCreateViewHolder and onBindViewHolder, or the holder casts there throw.
        if (AppConfig.items.get(position).isNative)
            return 1;
        else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            CardViewHolder cardViewHolder = (CardViewHolder) holder;
            cardViewHolder.textView.setText(AppConfig.items.get(position).title);

            // Image loads go through Picasso with no callback; load failures are not reported here.
            Picasso.get().load(AppConfig.items.get(position).image).into(cardViewHolder.imageView, null);
        }
        else {
            if (AppConfig.items.get(position).isNative) {
                NativeViewHolder nativeViewHolder = (NativeViewHolder) holder;
                // Visibility is set on every bind, so a recycled native holder always shows its
                // card.
                nativeViewHolder.cardView.setVisibility(View.VISIBLE);

                Picasso.get().load(AppConfig.nativeImage).into(nativeViewHolder.imageView, null);
            }
            else {
                return;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 0 gets the card layout; any other value gets the native layout. Both holders
        // capture the current listener.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_card_view, parent, false);
            return new CardViewHolder(view, listener);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_native, parent, false);
            return new NativeViewHolder(view, listener);
        }
    }
}
