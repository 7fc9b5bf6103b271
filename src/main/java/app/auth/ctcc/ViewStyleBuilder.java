/*
 * Collects view styling values in one mutable object. Callers chain the setters, and each setter
 * assigns one field and returns the same instance. Other code then reads the values back through
 * the getters. No build step, copy or validation sits between the two sides, so a getter returns
 * the last value passed to its matching setter, or the Java default (0, 0.0f, false or null) if
 * that setter was never called. No method reads one field to compute another, so each value lives
 * on its own. The instance has no locking, so code that shares it across threads has to order the
 * writes and reads itself.
 */
package app.auth.ctcc;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * Builder-pattern holder for a large collection of view style parameters.
 */
public class ViewStyleBuilder {

    /**
     * String fields such as this one are stored exactly as passed. Null and empty strings go
     * through unchanged, and a later null replaces any earlier text.
     */
    private String primaryText;
    /**
     * Kept as a raw int with no range check. What the number means is left to whoever reads
     * getTextStyle().
     */
    private int textStyle;
    private int paddingBottom;
    private int iconSize;
    /**
     * Color ints like this hold whatever the caller passes, with no channel or alpha handling. The
     * default 0 cannot be told apart from an explicit setIconTint(0).
     */
    private int iconTint;
    private int marginStart;
    private int maxLines;
    private String secondaryText;
    /**
     * Boolean flags all start false and have no separate unset state. A reader cannot tell an
     * explicit false from a flag that was never set.
     */
    private boolean clickable;
    /**
     * A plain int, so a combination of bit flags passes through untouched. iconGravity is a
     * separate field that this setter never touches.
     */
    private int gravity;
    private String hint;
    /**
     * Independent of hidden. setVisible(true) leaves hidden as it was, so isVisible() and
     * isHidden() can both return true at once.
     */
    private boolean visible;
    private boolean enabled;
    private int marginEnd;
    /**
     * Holds the caller's Toast object itself. Nothing in this class shows, cancels or replaces it
     * apart from setToast.
     */
    private Toast toast;
    private boolean selected;
    private boolean checked;
    private int textColor;
    private int backgroundColor;
    private boolean bold;
    private String tag;
    private boolean dividerVisible;
    /**
     * Stored as an int, so a caller holding a fractional elevation has to round it before calling
     * setElevation.
     */
    private int elevation;
    private boolean animated;
    /**
     * Kept apart from collapsed, and each flag changes only through its own setter. Setting one
     * does not clear the other.
     */
    private boolean expanded;
    private int minHeight;
    private int maxWidth;
    private int minWidth;
    private boolean focusable;
    private String contentDescription;
    private int strokeWidth;
    private int radius;
    private int rotation;
    /**
     * No unit is fixed here. The int comes back exactly as passed, negative values included.
     */
    private int duration;
    /**
     * Held as a plain string and never parsed here, so a malformed address is stored and returned
     * the same as a valid one. linkUrl works the same way.
     */
    private String imageUrl;
    private int columnCount;
    private String subtitle;
    private boolean pressed;
    private int tintColor;
    private int sortOrder;
    /**
     * A single padding value kept next to paddingTop, paddingBottom, leftPadding and rightPadding.
     * None of those setters writes to this field, and setPadding writes to none of them.
     */
    private int padding;
    private boolean loading;
    private boolean dismissible;
    /**
     * Drawable fields keep the caller's reference rather than a copy. A later change to that
     * Drawable's state shows up for anyone who reads it back through the getter.
     */
    private Drawable leftIcon;
    /**
     * SpannableString is mutable and only the reference is kept. Spans the caller adds after
     * setStyledText are therefore visible through getStyledText().
     */
    private SpannableString styledText;
    /**
     * Width and height are plain ints with no sign or unit check. setWidth(-1) stores -1, and the
     * default is 0.
     */
    private int width;
    private int height;
    private int lineSpacing;
    private boolean multiline;
    private String buttonLabel;
    private boolean highlighted;
    private boolean dimmed;
    private String footerText;
    private boolean underlined;
    private String headerText;
    private boolean removable;
    private int ellipsizeMode;
    private int maxCount;
    private int position;
    private Drawable rightIcon;
    /**
     * Starts at 0.0f. Zero, negative, infinite and NaN values are all stored without complaint.
     * For example, 16f / 9f is kept as about 1.778f.
     */
    private float aspectRatio;
    private boolean busy;
    /**
     * Separate from resId and layoutId. Each of the three starts at 0 and changes only through its
     * own setter.
     */
    private int iconResId;
    private int index;
    private int weight;
    private boolean selectable;
    private Drawable background;
    /**
     * scrollX and scrollY are independent ints. Setting one leaves the other at its previous
     * value.
     */
    private int scrollY;
    private String linkUrl;
    private String iconName;
    private boolean checkable;
    private Drawable foreground;
    private int offset;
    private Drawable startDrawable;
    private String badgeText;
    private int borderWidth;
    private String accentText;
    private boolean hasIcon;
    private int level;
    private int scrollX;
    private int progress;
    private boolean focused;
    private boolean hidden;
    private boolean reversed;
    private boolean wrapped;
    private boolean shadowed;
    /**
     * Kept apart from spacing. setGap and setSpacing each write only their own field.
     */
    private int gap;
    private int topInset;
    private int bottomInset;
    private boolean outlined;
    private boolean rounded;
    private int leftPadding;
    private int rightPadding;
    private int endInset;
    private int lineCount;
    private boolean toggled;
    /**
     * Independent of imageScaleType. Both start null, and setting one leaves the other null unless
     * it is set too.
     */
    private ImageView.ScaleType scaleType;
    private boolean swipeable;
    private int itemCount;
    /**
     * Not clamped. setBackgroundAlpha(300) stores 300, and the separate opacity field likewise
     * keeps any int it is given.
     */
    private int backgroundAlpha;
    private int maxHeight;
    private int spacing;
    private int style;
    /**
     * A float, separate from the int fontSize. setTextSize(14.5f) leaves fontSize at whatever it
     * held before.
     */
    private float textSize;
    private boolean inverted;
    private int strokeColor;
    private int minSize;
    private boolean autoSize;
    private boolean locked;
    private boolean pinned;
    private String summary;
    private int sizeHint;
    /**
     * An index only: nothing here checks it against a list or palette, so -1 or a value past any
     * table's end is stored as given.
     */
    private int colorIndex;
    private int paddingTop;
    private String caption;
    private int priority;
    private boolean clipped;
    private boolean enhanced;
    private String actionText;
    private int resId;
    private String dateText;
    private int subIndex;
    private int maxSpan;
    private int opacity;
    private String titleText;
    private boolean strikethrough;
    /**
     * Any int is accepted, including negative counts. Nothing here formats numbers with it.
     */
    private int decimals;
    private boolean sticky;
    private int fontSize;
    private boolean verified;
    private Drawable placeholder;
    private int marginTop;
    private Drawable endDrawable;
    private boolean collapsed;
    private int columnSpan;
    private String detailText;
    private int rowSpan;
    private int layoutId;
    private String statusText;
    private boolean indeterminate;
    private boolean dragging;
    private int marginBottom;
    private int iconGravity;
    /**
     * The second ScaleType slot. Its getter getImageScaleType() is distinct from getScaleType(),
     * so callers must read the one they wrote.
     */
    private ImageView.ScaleType imageScaleType;
    private String extraText;

    /**
     * Returns 0 until setPosition runs. That is the same value an explicit setPosition(0) leaves,
     * so 0 does not mean "unset".
     */
    public int getPosition() {
        return position;
    }

    /**
     * Each setter assigns one field and returns this. A chain like
     * setPaddingTop(8).setMarginTop(4) therefore writes into one shared instance, and a second
     * call to the same setter overwrites the first.
     */
    public ViewStyleBuilder setPaddingTop(int v) {
        this.paddingTop = v;
        return this;
    }

    public ViewStyleBuilder setChecked(boolean v) {
        this.checked = v;
        return this;
    }

    public ViewStyleBuilder setMarginTop(int v) {
        this.marginTop = v;
        return this;
    }

    public ViewStyleBuilder setSwipeable(boolean v) {
        this.swipeable = v;
        return this;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    /**
     * Passing null clears any earlier drawable, after which getStartDrawable() returns null.
     */
    public ViewStyleBuilder setStartDrawable(Drawable v) {
        this.startDrawable = v;
        return this;
    }

    public ViewStyleBuilder setHidden(boolean v) {
        this.hidden = v;
        return this;
    }

    public ViewStyleBuilder setSelectable(boolean v) {
        this.selectable = v;
        return this;
    }

    public int getDecimals() {
        return decimals;
    }

    public String getStatusText() {
        return statusText;
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * Stored without checking against any gravity constants, so any int value is kept.
     */
    public ViewStyleBuilder setIconGravity(int v) {
        this.iconGravity = v;
        return this;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public Drawable getPlaceholder() {
        return placeholder;
    }

    public boolean isAutoSize() {
        return autoSize;
    }

    public boolean isIndeterminate() {
        return indeterminate;
    }

    public ViewStyleBuilder setLevel(int v) {
        this.level = v;
        return this;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    /**
     * Touches paddingBottom only. The general padding field keeps its own value.
     */
    public ViewStyleBuilder setPaddingBottom(int v) {
        this.paddingBottom = v;
        return this;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Writes expanded only. An earlier setCollapsed(true) stays in place after setExpanded(true).
     */
    public ViewStyleBuilder setExpanded(boolean v) {
        this.expanded = v;
        return this;
    }

    public ViewStyleBuilder setAutoSize(boolean v) {
        this.autoSize = v;
        return this;
    }

    public ViewStyleBuilder setIconTint(int v) {
        this.iconTint = v;
        return this;
    }

    public ViewStyleBuilder setInverted(boolean v) {
        this.inverted = v;
        return this;
    }

    public boolean isPinned() {
        return pinned;
    }

    public boolean isChecked() {
        return checked;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public String getTitleText() {
        return titleText;
    }

    public boolean isVerified() {
        return verified;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public int getLevel() {
        return level;
    }

    public boolean isSelectable() {
        return selectable;
    }

    /**
     * Records the flag only. No listener or view is changed by this call.
     */
    public ViewStyleBuilder setClickable(boolean v) {
        this.clickable = v;
        return this;
    }

    public ViewStyleBuilder setPadding(int v) {
        this.padding = v;
        return this;
    }

    public ViewStyleBuilder setBorderWidth(int v) {
        this.borderWidth = v;
        return this;
    }

    public int getIconResId() {
        return iconResId;
    }

    public ViewStyleBuilder setIndex(int v) {
        this.index = v;
        return this;
    }

    public boolean isClipped() {
        return clipped;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isWrapped() {
        return wrapped;
    }

    public ViewStyleBuilder setEndDrawable(Drawable v) {
        this.endDrawable = v;
        return this;
    }

    public int getDuration() {
        return duration;
    }

    public String getCaption() {
        return caption;
    }

    public String getSummary() {
        return summary;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Stores the position with no lower or upper bound, so negative positions are kept.
     */
    public ViewStyleBuilder setPosition(int v) {
        this.position = v;
        return this;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public int getEndInset() {
        return endInset;
    }

    public boolean isFocusable() {
        return focusable;
    }

    public int getColorIndex() {
        return colorIndex;
    }

    public ViewStyleBuilder setOutlined(boolean v) {
        this.outlined = v;
        return this;
    }

    /**
     * Writes width alone. minWidth and maxWidth are separate fields and nothing here checks that
     * width lies between them.
     */
    public ViewStyleBuilder setWidth(int v) {
        this.width = v;
        return this;
    }

    public ViewStyleBuilder setAnimated(boolean v) {
        this.animated = v;
        return this;
    }

    public boolean isCheckable() {
        return checkable;
    }

    public int getOffset() {
        return offset;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public int getMinSize() {
        return minSize;
    }

    public int getHeight() {
        return height;
    }

    public ViewStyleBuilder setScrollY(int v) {
        this.scrollY = v;
        return this;
    }

    public int getOpacity() {
        return opacity;
    }

    /**
     * Only flips the stored flag. No view state is touched at this point.
     */
    public ViewStyleBuilder setEnabled(boolean v) {
        this.enabled = v;
        return this;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isMultiline() {
        return multiline;
    }

    public int getMaxSpan() {
        return maxSpan;
    }

    public ViewStyleBuilder setDateText(String v) {
        this.dateText = v;
        return this;
    }

    public int getResId() {
        return resId;
    }

    /**
     * Later calls replace rather than append: setPrimaryText("a") followed by setPrimaryText("b")
     * leaves getPrimaryText() returning "b".
     */
    public ViewStyleBuilder setPrimaryText(String v) {
        this.primaryText = v;
        return this;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public ViewStyleBuilder setCaption(String v) {
        this.caption = v;
        return this;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * No range check and no clamping in this class. setProgress(150) and setProgress(-5) are both
     * kept exactly.
     */
    public ViewStyleBuilder setProgress(int v) {
        this.progress = v;
        return this;
    }

    public ViewStyleBuilder setSubtitle(String v) {
        this.subtitle = v;
        return this;
    }

    public int getSubIndex() {
        return subIndex;
    }

    public ViewStyleBuilder setStrokeColor(int v) {
        this.strokeColor = v;
        return this;
    }

    public Drawable getForeground() {
        return foreground;
    }

    public ViewStyleBuilder setPressed(boolean v) {
        this.pressed = v;
        return this;
    }

    public boolean isLoading() {
        return loading;
    }

    public Drawable getStartDrawable() {
        return startDrawable;
    }

    public int getIconGravity() {
        return iconGravity;
    }

    public ViewStyleBuilder setLeftPadding(int v) {
        this.leftPadding = v;
        return this;
    }

    public ViewStyleBuilder setGravity(int v) {
        this.gravity = v;
        return this;
    }

    /**
     * Not compared with minWidth, minHeight or any maximum. Each limit is stored independently of
     * the others.
     */
    public ViewStyleBuilder setMinSize(int v) {
        this.minSize = v;
        return this;
    }

    public int getWeight() {
        return weight;
    }

    public ViewStyleBuilder setDimmed(boolean v) {
        this.dimmed = v;
        return this;
    }

    public ViewStyleBuilder setSticky(boolean v) {
        this.sticky = v;
        return this;
    }

    public int getRotation() {
        return rotation;
    }

    public String getDateText() {
        return dateText;
    }

    public float getTextSize() {
        return textSize;
    }

    public String getTag() {
        return tag;
    }

    public Drawable getRightIcon() {
        return rightIcon;
    }

    /**
     * The int goes into backgroundColor only. The background Drawable set through setBackground is
     * a different field and stays as it was.
     */
    public ViewStyleBuilder setBackgroundColor(int v) {
        this.backgroundColor = v;
        return this;
    }

    public boolean isEnhanced() {
        return enhanced;
    }

    public ViewStyleBuilder setResId(int v) {
        this.resId = v;
        return this;
    }

    public int getSpacing() {
        return spacing;
    }

    public boolean isRemovable() {
        return removable;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public ViewStyleBuilder setTintColor(int v) {
        this.tintColor = v;
        return this;
    }

    public ViewStyleBuilder setTitleText(String v) {
        this.titleText = v;
        return this;
    }

    public ViewStyleBuilder setBusy(boolean v) {
        this.busy = v;
        return this;
    }

    public ViewStyleBuilder setSortOrder(int v) {
        this.sortOrder = v;
        return this;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    /**
     * Sets the flag and nothing else. No dismissal behaviour runs here.
     */
    public ViewStyleBuilder setDismissible(boolean v) {
        this.dismissible = v;
        return this;
    }

    public String getDetailText() {
        return detailText;
    }

    public int getIndex() {
        return index;
    }

    public ViewStyleBuilder setSummary(String v) {
        this.summary = v;
        return this;
    }

    public ViewStyleBuilder setShadowed(boolean v) {
        this.shadowed = v;
        return this;
    }

    public ViewStyleBuilder setSecondaryText(String v) {
        this.secondaryText = v;
        return this;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public boolean isAnimated() {
        return animated;
    }

    public int getSizeHint() {
        return sizeHint;
    }

    public ViewStyleBuilder setRounded(boolean v) {
        this.rounded = v;
        return this;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    /**
     * Returns the same Toast instance passed to setToast, or null if none was set.
     */
    public Toast getToast() {
        return toast;
    }

    public ViewStyleBuilder setMaxCount(int v) {
        this.maxCount = v;
        return this;
    }

    public boolean isUnderlined() {
        return underlined;
    }

    public ViewStyleBuilder setCheckable(boolean v) {
        this.checkable = v;
        return this;
    }

    /**
     * Hands back the stored SpannableString reference, so span edits made through the returned
     * object change what later readers see.
     */
    public SpannableString getStyledText() {
        return styledText;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public ViewStyleBuilder setTextStyle(int v) {
        this.textStyle = v;
        return this;
    }

    public ViewStyleBuilder setFocusable(boolean v) {
        this.focusable = v;
        return this;
    }

    public boolean isFocused() {
        return focused;
    }

    public Drawable getEndDrawable() {
        return endDrawable;
    }

    public ViewStyleBuilder setHasIcon(boolean v) {
        this.hasIcon = v;
        return this;
    }

    public int getFontSize() {
        return fontSize;
    }

    /**
     * Reads imageScaleType, not scaleType. The two getters can return different values.
     */
    public ImageView.ScaleType getImageScaleType() {
        return imageScaleType;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public int getScrollY() {
        return scrollY;
    }

    public int getColumnSpan() {
        return columnSpan;
    }

    /**
     * Stored without comparing to minWidth or width. A maxWidth smaller than minWidth is kept as
     * is.
     */
    public ViewStyleBuilder setMaxWidth(int v) {
        this.maxWidth = v;
        return this;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isToggled() {
        return toggled;
    }

    public ViewStyleBuilder setFontSize(int v) {
        this.fontSize = v;
        return this;
    }

    public boolean isSelected() {
        return selected;
    }

    public ViewStyleBuilder setRemovable(boolean v) {
        this.removable = v;
        return this;
    }

    public boolean isShadowed() {
        return shadowed;
    }

    /**
     * Reads scaleType only. It returns null until setScaleType is called, even if
     * setImageScaleType was.
     */
    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    public ViewStyleBuilder setRowSpan(int v) {
        this.rowSpan = v;
        return this;
    }

    public int getElevation() {
        return elevation;
    }

    public String getExtraText() {
        return extraText;
    }

    public int getScrollX() {
        return scrollX;
    }

    public String getActionText() {
        return actionText;
    }

    public ViewStyleBuilder setLinkUrl(String v) {
        this.linkUrl = v;
        return this;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public String getFooterText() {
        return footerText;
    }

    public boolean isDragging() {
        return dragging;
    }

    public boolean isReversed() {
        return reversed;
    }

    public int getBackgroundAlpha() {
        return backgroundAlpha;
    }

    public int getIconSize() {
        return iconSize;
    }

    public String getHint() {
        return hint;
    }

    public boolean isStrikethrough() {
        return strikethrough;
    }

    public int getEllipsizeMode() {
        return ellipsizeMode;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public boolean isOutlined() {
        return outlined;
    }

    /**
     * Returns the stored Drawable, which has nothing to do with the backgroundColor int.
     */
    public Drawable getBackground() {
        return background;
    }

    public ViewStyleBuilder setReversed(boolean v) {
        this.reversed = v;
        return this;
    }

    public int getStyle() {
        return style;
    }

    public ViewStyleBuilder setHeight(int v) {
        this.height = v;
        return this;
    }

    public ViewStyleBuilder setPriority(int v) {
        this.priority = v;
        return this;
    }

    public ViewStyleBuilder setDetailText(String v) {
        this.detailText = v;
        return this;
    }

    public boolean isSticky() {
        return sticky;
    }

    public String getIconName() {
        return iconName;
    }

    public int getLineCount() {
        return lineCount;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Writes spacing, leaving gap and lineSpacing unchanged.
     */
    public ViewStyleBuilder setSpacing(int v) {
        this.spacing = v;
        return this;
    }

    public int getBottomInset() {
        return bottomInset;
    }

    public int getItemCount() {
        return itemCount;
    }

    public ViewStyleBuilder setWeight(int v) {
        this.weight = v;
        return this;
    }

    public ViewStyleBuilder setDividerVisible(boolean v) {
        this.dividerVisible = v;
        return this;
    }

    public ViewStyleBuilder setRightIcon(Drawable v) {
        this.rightIcon = v;
        return this;
    }

    public ViewStyleBuilder setLeftIcon(Drawable v) {
        this.leftIcon = v;
        return this;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isPressed() {
        return pressed;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getTextColor() {
        return textColor;
    }

    public String getBadgeText() {
        return badgeText;
    }

    public ViewStyleBuilder setColumnCount(int v) {
        this.columnCount = v;
        return this;
    }

    public int getRightPadding() {
        return rightPadding;
    }

    public boolean isDividerVisible() {
        return dividerVisible;
    }

    public int getMarginEnd() {
        return marginEnd;
    }

    public int getRowSpan() {
        return rowSpan;
    }

    public int getMarginStart() {
        return marginStart;
    }

    /**
     * Reads only the hasIcon flag and does not look at leftIcon, rightIcon, iconResId or iconName.
     * It can return false while an icon is stored.
     */
    public boolean hasIcon() {
        return hasIcon;
    }

    public int getMinWidth() {
        return minWidth;
    }

    public boolean isSwipeable() {
        return swipeable;
    }

    public int getGravity() {
        return gravity;
    }

    /**
     * Returns the last value given to setEnabled, which starts false. A fresh instance therefore
     * reports not enabled.
     */
    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDimmed() {
        return dimmed;
    }

    public int getTextStyle() {
        return textStyle;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public int getTintColor() {
        return tintColor;
    }

    public ViewStyleBuilder setForeground(Drawable v) {
        this.foreground = v;
        return this;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public ViewStyleBuilder setColumnSpan(int v) {
        this.columnSpan = v;
        return this;
    }

    public int getTopInset() {
        return topInset;
    }

    public int getPadding() {
        return padding;
    }

    public boolean isInverted() {
        return inverted;
    }

    public String getAccentText() {
        return accentText;
    }

    public String getHeaderText() {
        return headerText;
    }

    public ViewStyleBuilder setDuration(int v) {
        this.duration = v;
        return this;
    }

    /**
     * Not checked against minHeight or height. Each is kept exactly as passed.
     */
    public ViewStyleBuilder setMaxHeight(int v) {
        this.maxHeight = v;
        return this;
    }

    public int getRadius() {
        return radius;
    }

    public int getGap() {
        return gap;
    }

    public boolean isBusy() {
        return busy;
    }

    public ViewStyleBuilder setAccentText(String v) {
        this.accentText = v;
        return this;
    }

    public ViewStyleBuilder setEndInset(int v) {
        this.endInset = v;
        return this;
    }

    /**
     * Keeps any int. For example, setOpacity(-10) reads back as -10 from getOpacity().
     */
    public ViewStyleBuilder setOpacity(int v) {
        this.opacity = v;
        return this;
    }

    public boolean isRounded() {
        return rounded;
    }

    public ViewStyleBuilder setTextColor(int v) {
        this.textColor = v;
        return this;
    }

    public ViewStyleBuilder setColorIndex(int v) {
        this.colorIndex = v;
        return this;
    }

    /**
     * Sets style, which is distinct from textStyle. The two can hold different ints.
     */
    public ViewStyleBuilder setStyle(int v) {
        this.style = v;
        return this;
    }

    public ViewStyleBuilder setSizeHint(int v) {
        this.sizeHint = v;
        return this;
    }

    public ViewStyleBuilder setScrollX(int v) {
        this.scrollX = v;
        return this;
    }

    public ViewStyleBuilder setItemCount(int v) {
        this.itemCount = v;
        return this;
    }

    public ViewStyleBuilder setOffset(int v) {
        this.offset = v;
        return this;
    }

    public ViewStyleBuilder setHeaderText(String v) {
        this.headerText = v;
        return this;
    }

    public ViewStyleBuilder setDragging(boolean v) {
        this.dragging = v;
        return this;
    }

    public int getLeftPadding() {
        return leftPadding;
    }

    public ViewStyleBuilder setSubIndex(int v) {
        this.subIndex = v;
        return this;
    }

    public ViewStyleBuilder setStrikethrough(boolean v) {
        this.strikethrough = v;
        return this;
    }

    public ViewStyleBuilder setIconResId(int v) {
        this.iconResId = v;
        return this;
    }

    public ViewStyleBuilder setFooterText(String v) {
        this.footerText = v;
        return this;
    }

    public ViewStyleBuilder setStrokeWidth(int v) {
        this.strokeWidth = v;
        return this;
    }

    public ViewStyleBuilder setActionText(String v) {
        this.actionText = v;
        return this;
    }

    public ViewStyleBuilder setMinWidth(int v) {
        this.minWidth = v;
        return this;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getIconTint() {
        return iconTint;
    }

    public ViewStyleBuilder setGap(int v) {
        this.gap = v;
        return this;
    }

    public ViewStyleBuilder setMarginEnd(int v) {
        this.marginEnd = v;
        return this;
    }

    public ViewStyleBuilder setRotation(int v) {
        this.rotation = v;
        return this;
    }

    public ViewStyleBuilder setIconName(String v) {
        this.iconName = v;
        return this;
    }

    public ViewStyleBuilder setRightPadding(int v) {
        this.rightPadding = v;
        return this;
    }

    public ViewStyleBuilder setRadius(int v) {
        this.radius = v;
        return this;
    }

    public ViewStyleBuilder setBottomInset(int v) {
        this.bottomInset = v;
        return this;
    }

    public ViewStyleBuilder setDecimals(int v) {
        this.decimals = v;
        return this;
    }

    public ViewStyleBuilder setMarginStart(int v) {
        this.marginStart = v;
        return this;
    }

    /**
     * Stores the value unchanged, with no mapping to a 0 to 255 or 0 to 1 scale.
     */
    public ViewStyleBuilder setBackgroundAlpha(int v) {
        this.backgroundAlpha = v;
        return this;
    }

    public ViewStyleBuilder setEllipsizeMode(int v) {
        this.ellipsizeMode = v;
        return this;
    }

    public Drawable getLeftIcon() {
        return leftIcon;
    }

    public ViewStyleBuilder setElevation(int v) {
        this.elevation = v;
        return this;
    }

    public ViewStyleBuilder setExtraText(String v) {
        this.extraText = v;
        return this;
    }

    /**
     * Distinct from maxLines. setLineCount(3) leaves getMaxLines() at its earlier value.
     */
    public ViewStyleBuilder setLineCount(int v) {
        this.lineCount = v;
        return this;
    }

    /**
     * Zero and negative values are kept. A fresh instance reports 0.
     */
    public ViewStyleBuilder setMaxLines(int v) {
        this.maxLines = v;
        return this;
    }

    public ViewStyleBuilder setMarginBottom(int v) {
        this.marginBottom = v;
        return this;
    }

    public ViewStyleBuilder setBadgeText(String v) {
        this.badgeText = v;
        return this;
    }

    public ViewStyleBuilder setHint(String v) {
        this.hint = v;
        return this;
    }

    public ViewStyleBuilder setLineSpacing(int v) {
        this.lineSpacing = v;
        return this;
    }

    public ViewStyleBuilder setEnhanced(boolean v) {
        this.enhanced = v;
        return this;
    }

    public ViewStyleBuilder setMinHeight(int v) {
        this.minHeight = v;
        return this;
    }

    public ViewStyleBuilder setContentDescription(String v) {
        this.contentDescription = v;
        return this;
    }

    public ViewStyleBuilder setHighlighted(boolean v) {
        this.highlighted = v;
        return this;
    }

    public ViewStyleBuilder setIconSize(int v) {
        this.iconSize = v;
        return this;
    }

    public ViewStyleBuilder setButtonLabel(String v) {
        this.buttonLabel = v;
        return this;
    }

    /**
     * Writes the bold flag only. textStyle and style are not adjusted to match.
     */
    public ViewStyleBuilder setBold(boolean v) {
        this.bold = v;
        return this;
    }

    /**
     * Writes collapsed only, and leaves expanded as it was.
     */
    public ViewStyleBuilder setCollapsed(boolean v) {
        this.collapsed = v;
        return this;
    }

    public ViewStyleBuilder setMaxSpan(int v) {
        this.maxSpan = v;
        return this;
    }

    public ViewStyleBuilder setTopInset(int v) {
        this.topInset = v;
        return this;
    }

    /**
     * Flag only. No clipping is applied to anything here.
     */
    public ViewStyleBuilder setClipped(boolean v) {
        this.clipped = v;
        return this;
    }

    public ViewStyleBuilder setToggled(boolean v) {
        this.toggled = v;
        return this;
    }

    public ViewStyleBuilder setWrapped(boolean v) {
        this.wrapped = v;
        return this;
    }

    public ViewStyleBuilder setSelected(boolean v) {
        this.selected = v;
        return this;
    }

    public ViewStyleBuilder setStatusText(String v) {
        this.statusText = v;
        return this;
    }

    /**
     * Takes a Drawable reference, and null clears it. backgroundColor and backgroundAlpha are
     * untouched.
     */
    public ViewStyleBuilder setBackground(Drawable v) {
        this.background = v;
        return this;
    }

    public ViewStyleBuilder setImageUrl(String v) {
        this.imageUrl = v;
        return this;
    }

    public ViewStyleBuilder setLayoutId(int v) {
        this.layoutId = v;
        return this;
    }

    public ViewStyleBuilder setLocked(boolean v) {
        this.locked = v;
        return this;
    }

    /**
     * Stores the string tag as given. It is not attached to any View by this class.
     */
    public ViewStyleBuilder setTag(String v) {
        this.tag = v;
        return this;
    }

    public ViewStyleBuilder setFocused(boolean v) {
        this.focused = v;
        return this;
    }

    public ViewStyleBuilder setMultiline(boolean v) {
        this.multiline = v;
        return this;
    }

    public ViewStyleBuilder setLoading(boolean v) {
        this.loading = v;
        return this;
    }

    public ViewStyleBuilder setIndeterminate(boolean v) {
        this.indeterminate = v;
        return this;
    }

    public ViewStyleBuilder setPinned(boolean v) {
        this.pinned = v;
        return this;
    }

    public ViewStyleBuilder setVerified(boolean v) {
        this.verified = v;
        return this;
    }

    public ViewStyleBuilder setPlaceholder(Drawable v) {
        this.placeholder = v;
        return this;
    }

    public ViewStyleBuilder setUnderlined(boolean v) {
        this.underlined = v;
        return this;
    }

    /**
     * Leaves hidden unchanged, so a caller that wants both flags consistent has to set both.
     */
    public ViewStyleBuilder setVisible(boolean v) {
        this.visible = v;
        return this;
    }

    /**
     * Sets scaleType alone. A null argument clears it back to the default.
     */
    public ViewStyleBuilder setScaleType(ImageView.ScaleType v) {
        this.scaleType = v;
        return this;
    }

    /**
     * Keeps the caller's SpannableString rather than a copy, so later edits to it show up through
     * the getter.
     */
    public ViewStyleBuilder setStyledText(SpannableString v) {
        this.styledText = v;
        return this;
    }

    /**
     * Writes the float textSize only, and the int fontSize is unaffected. For example,
     * setTextSize(12f) after setFontSize(16) leaves getFontSize() at 16.
     */
    public ViewStyleBuilder setTextSize(float v) {
        this.textSize = v;
        return this;
    }

    /**
     * Replaces any earlier Toast reference. The previous one is simply dropped from this object
     * and not cancelled.
     */
    public ViewStyleBuilder setToast(Toast v) {
        this.toast = v;
        return this;
    }

    /**
     * Writes imageScaleType and leaves scaleType as it was.
     */
    public ViewStyleBuilder setImageScaleType(ImageView.ScaleType v) {
        this.imageScaleType = v;
        return this;
    }

    /**
     * Stored with no check for zero, negative or NaN values. Code that divides by getAspectRatio()
     * sees exactly what was passed here.
     */
    public ViewStyleBuilder setAspectRatio(float v) {
        this.aspectRatio = v;
        return this;
    }
}
