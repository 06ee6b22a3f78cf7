/*
 * Binds list rows for two layouts through one holder: a collapsible question-and-answer entry and
 * a wallpaper card loaded from a server. Each constructor fills the same fields from different
 * view ids, so a field's real type depends on viewType, and bind casts them back accordingly. The
 * wallpaper branch loads the image asynchronously and themes the card from colors the adapter
 * resolves for the context.
 */
package app.iconpack;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bitpit.launcher.R;

import com.google.android.material.card.MaterialCardView;

public final class WallpaperViewHolder extends BaseViewHolder {
    public static final int TYPE_HEADER = 0;
    // 0 binds a question-and-answer entry, 1 binds a wallpaper card.
    public final int viewType;
    public final ViewActionCallback callback;
    public final Object container;
    public final ImageView iconView;
    public final TextView titleView;
    public final View primaryView;
    public final View scrimView;
    public final View actionContainer;
    public final View cardView;

    /**
     * Wallpaper layout: the root view itself is the card, primaryView is the info icon,
     * actionContainer is the category image and scrimView is the gradient overlay; container is a
     * default object not used when binding.
     */
    public WallpaperViewHolder(WallpaperAdapter adapter, View itemView) {
        super(itemView);
        viewType = 1;
        callback = adapter;
        container = ContainerDefaults.create();
        iconView = (ImageView) itemView.findViewById(R.id.wallpaper_thumbnail);
        primaryView = (ImageView) itemView.findViewById(R.id.info_icon);
        actionContainer = (ImageView) itemView.findViewById(R.id.category_image_view);
        titleView = (TextView) itemView.findViewById(R.id.wallpaper_name);
        scrimView = itemView.findViewById(R.id.scrim_view);
        cardView = (MaterialCardView) itemView;
    }

    /**
     * Question layout: scrimView holds the answer text, cardView the link label, actionContainer
     * the tappable link row and primaryView the collapsible body.
     */
    public WallpaperViewHolder(QaSectionCallback qaSectionCallback, View itemView) {
        super(itemView);
        viewType = TYPE_HEADER;
        callback = qaSectionCallback;
        container = (ConstraintLayout) itemView.findViewById(R.id.header_container);
        iconView = (ImageView) itemView.findViewById(R.id.expand_indicator);
        titleView = (TextView) itemView.findViewById(R.id.question);
        primaryView = (ConstraintLayout) itemView.findViewById(R.id.body);
        scrimView = (TextView) itemView.findViewById(R.id.answer_text);
        actionContainer = (ConstraintLayout) itemView.findViewById(R.id.link_container);
        cardView = (TextView) itemView.findViewById(R.id.link_label_text);
    }

    @Override
    public final void bind(ListItem item) {
        int mode = viewType;
        View actionView = actionContainer;
        View card = cardView;
        View scrim = scrimView;
        View primary = primaryView;
        ImageView imageView = iconView;
        ViewActionCallback actionCallback = callback;
        TextView textView = titleView;
        int bodyVisibility;
        // The switch must match the constructor that set viewType, because each branch casts the
        // shared fields to that layout's view types.
        switch (mode) {
            case TYPE_HEADER:
                QaItem qaItemUiState = (QaItem) item;
                textView.setText(qaItemUiState.question);
                View headerView = (ConstraintLayout) container;
                QaSectionCallback qaSectionCallback = (QaSectionCallback) actionCallback;
                headerView.setOnClickListener(new ItemClickListener(qaSectionCallback, qaItemUiState, this, 3));
                boolean contentExpanded = qaItemUiState.expanded;
                // Expanded entries turn the indicator 180 degrees and show the body (VISIBLE is 0,
                // GONE is 8); collapsed ones reset both, which matters when the holder is bound
                // again.
                float rotation = contentExpanded ? 180.0F : 0.0F;
                imageView.setRotation(rotation);
                bodyVisibility = contentExpanded ? 0 : 8;
                ((ConstraintLayout) primary).setVisibility(bodyVisibility);

                TextView scrimTextView = (TextView) scrim;
                String answer = qaItemUiState.answer;
                // A null or empty answer hides the text view; its text is only replaced when there
                // is an answer to show.
                boolean isAnswerVisible = answer != null && answer.length() != 0;
                int answerViewVisibility = isAnswerVisible ? 0 : 8;
                scrimTextView.setVisibility(answerViewVisibility);
                if (isAnswerVisible) {
                    scrimTextView.setText(answer);
                }

                String linkUrl = qaItemUiState.linkUrl;
                String label = qaItemUiState.linkLabel;
                // The link row needs both a URL and a label; without them its click listener is
                // cleared, so one set by an earlier bind cannot fire.
                boolean linkVisible = linkUrl != null && label != null;
                TextView linkTextView = (TextView) card;
                linkTextView.setVisibility(linkVisible ? 0 : 8);

                if (linkVisible) {
                    linkTextView.setText(label);
                }

                if (linkVisible) {
                    QaSectionCallback folderCallback = (QaSectionCallback) actionCallback;
                    ((ConstraintLayout) actionView).setOnClickListener(new IndexedClickListener(folderCallback, 5, qaItemUiState));
                } else {
                    ((ConstraintLayout) actionView).setOnClickListener(null);
                }
                return;
            default:
                WallpaperItem wallpaperUiState = (WallpaperItem) item;
                String fileName = wallpaperUiState.fileName;
                // The image address is the configured server base URL with the file name appended
                // directly.
                String imageUrl = DependencyContainers.current().get(ServerConfig.class).baseUrl() + fileName;

                ImageLoader imageLoader = ImageLoaders.forContext(imageView.getContext());
                ImageRequestBuilder requestBuilder = new ImageRequestBuilder(imageView.getContext());
                requestBuilder.data = imageUrl;
                requestBuilder.target(imageView);
                requestBuilder.optionFlag = false;
                requestBuilder.transition = new DurationTransition(100);
                requestBuilder.placeholderRes = R.drawable.box_background_secondary;
                requestBuilder.fallback = null;
                String wallpaperName = fileName;
                // The file name doubles as the cache key, and no key is set when it is null.
                CacheKey wallpaperKey = wallpaperName != null ? new CacheKey(wallpaperName) : null;
                requestBuilder.cacheKey = wallpaperKey;
                requestBuilder.listener = new WallpaperLoadListener(this, 0);

                // The request is only queued here; the image arrives later, and the load listener
                // is given this holder.
                imageLoader.enqueue(requestBuilder.build());

                Context context = rootView.getContext();
                ViewActionCallback callback = actionCallback;
                WallpaperAdapter adapter = (WallpaperAdapter) callback;
                // One color set from the adapter drives the title text, shadow, scrim gradient,
                // card ripple, card tint and info icon tint.
                CardColors colors = WallpaperAdapter.resolveColors(adapter, context);

                textView.setTextColor(colors.textColor);

                Resources resources = rootView.getResources();
                int shadowRadius = resources.getInteger(R.integer.shadow_radius);
                int shadowDy = resources.getInteger(R.integer.shadow_dy);
                // The shadow has no horizontal offset; its radius and vertical offset come from
                // integer resources.
                textView.setShadowLayer((float) shadowRadius, 0.0F, (float) shadowDy, colors.shadowColor);

                scrim.setBackground(GradientFactory.create(colors.shadowColor, 80));

                MaterialCardView cardView = (MaterialCardView) card;
                cardView.setRippleColor(ColorStateList.valueOf(colors.rippleColor));
                cardView.setBackgroundTintList(ColorStateList.valueOf(colors.backgroundColor));

                Drawable infoIcon = DrawableLoader.getDrawable(context, R.drawable.ic_ip_act_no_internet_connection);
                DrawableTints.applyTint(infoIcon, colors.iconTint);

                ImageView infoIconView = (ImageView) primary;
                infoIconView.setImageDrawable(infoIcon);
                // The info icon is tinted and attached but left hidden at bind time.
                infoIconView.setVisibility(8);

                Drawable actionIcon = DrawableLoader.getDrawable(context, R.drawable.ic_ip_act_folder);

                // Unlike the other colors, the folder action icon is always tinted with the fixed
                // white resource.
                int tintColor = ColorResources.get(context, R.color.white);
                DrawableTints.applyTint(actionIcon, tintColor);
                ((ImageView) actionView).setImageDrawable(actionIcon);

                textView.setText(wallpaperUiState.title);
                return;
        }
    }
}
