/*
 * Lays out five card views in a fixed pattern and rotates them through it with animations.
 * setAdapter creates VIEW_COUNT XCardItemView children and binds adapter items 0 to 4 into them,
 * and onMeasure sizes every card from the available width. onLayout then places viewList slot 0 in
 * the center, slots 1 and 2 stacked on the right, slot 3 on the left and slot 4 off-screen to the
 * left. animation slides each card to the position of the next slot, and orderViewStack afterwards
 * moves the front card to the end of viewList and rebinds it to the item five ahead. isShowing
 * tracks the adapter index of the front card, and the order of viewList, not the child order,
 * decides which slot a card fills.
 */
package com.zenverex.peaschat.widget.card;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.xg.xroot.utils.LogCat;
import com.zenverex.peaschat.R;

import java.util.ArrayList;
import java.util.List;

public class XCardSlide extends ViewGroup {

    private static String TAG = "XCard";

    /**
     * This is the number of card views created and laid out; doBindAdapter, onLayout and animation
     * index viewList from 0 to VIEW_COUNT - 1, and the +5 look-ahead in orderViewStack matches it.
     */
    private static final int VIEW_COUNT = 5;

    /**
     * Cards by slot: index 0 is the front center card, 1 top right, 2 bottom right, 3 left and 4
     * off-screen left.
     */
    private List<XCardItemView> viewList = new ArrayList<>();

    private int allWidth = 0;
    private int allHeight = 0;

    private int childWith = 0;

    /**
     * These defaults stay in effect when the attribute is absent or when the one-argument
     * constructor skips init. onLayout and animation build card left offsets from mVerticalPadding
     * and the right column's tops from mHorizontalPadding.
     */
    private int mVerticalPadding = 20;
    private int mHorizontalPadding = 20;

    /**
     * Only orderViewStack advances this index, and never past the last item.
     */
    private int isShowing = 0;

    private int mItemWidth;
    private int mItemHeight;

    private int centerViewAdd = 40;

    /**
     * animation rebuilds this set on every call, together with the animators list that
     * objectAnimator fills.
     */
    private AnimatorSet translationAnimatorSet;
    private BaseCardAdapter cardAdapter;
    private CardSwitchListener switchListener;
    private List<Animator> animators;

    public XCardSlide(Context context) {
        super(context);
    }

    public XCardSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public XCardSlide(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LogCat.e(TAG, "======初始化================间距=======init========");
        init(context, attrs, defStyleAttr);

    }


    /**
     * 初始化
     *
     * @param context      上下文
     * @param attrs        attr
     * @param defStyleAttr defStyleAttr
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {


        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.XCardSlide, defStyleAttr, 0);

        // 按XCardSlide样式属性的下标读取间距
        mVerticalPadding = typedArray.getDimensionPixelSize(1, 20);
        mHorizontalPadding = typedArray.getDimensionPixelSize(0, 20);
        LogCat.e(TAG, "======mVerticalPadding================间距===============" + mVerticalPadding);


        // recycle hands the TypedArray back to the framework, so it must not be read after this
        // line.
        typedArray.recycle();

    }


    /**
     * 获取绑定的Adapter
     *
     * @return 'this.cardAdapter'
     */
    public BaseCardAdapter getAdapter() {
        return cardAdapter;
    }

    //绑定Adapter
    private void doBindAdapter(int positionIndex) {
        // Without an adapter no cards are created, so onLayout finds no children and returns
        // early.
        if (cardAdapter == null) {
            return;
        }
        //1. 创建视图
        for (int i = 0; i < VIEW_COUNT; i++) {
            XCardItemView itemView = new XCardItemView(getContext());
            itemView.bindLayoutResId(cardAdapter.getLayoutId());
            itemView.setParentView(this);
            // Children are appended, so the group has to start empty; refreshView removes all
            // views before calling this.
            addView(itemView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }


        //3. 按顺序添加到集合中
        viewList.clear();
        for (int i = 0; i < VIEW_COUNT; i++) {
            // The reverse order puts the last added child in slot 0. Later children draw over
            // earlier ones, so the front card is drawn on top.
            viewList.add((XCardItemView) getChildAt(VIEW_COUNT - 1 - i));
        }

        //4. 按顺序加载数据
        int dataSize = cardAdapter.getCount();
        for (int j = 0; j < VIEW_COUNT; j++) {
            // Binds adapter items 0 to 4 to slots 0 to 4. With three items, for example, slots 3
            // and 4 stay invisible and get no click listener.
            if (j < dataSize) {
                Log.e(TAG, "=========bindView塞数据=======第==" + j + "===项塞数据===");
                cardAdapter.bindView(viewList.get(j), j);
                final int position = j;
                viewList.get(j).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (switchListener != null) {
                            // The view is looked up in viewList at click time, so after
                            // orderViewStack rotates the list it is whichever card now holds that
                            // slot, while position stays the index fixed at bind time.
                            switchListener.onClickBack(viewList.get(position), position);
                        }
                    }
                });
            } else {
                viewList.get(j).setVisibility(INVISIBLE);
            }

        }

    }

    public void setAdapter(BaseCardAdapter adapter) {
        this.cardAdapter = adapter;
        Log.e(TAG, "=========doBindAdapter=========");
        doBindAdapter(isShowing);
    }

    //测量全部子view的宽高
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        Log.e(TAG, "=========onMeasure=========");
        //先测量childView的宽高
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // Two cards and three paddings span the width, e.g. width 1080 and padding 20 give (1080 -
        // 60) / 2 = 510 for the card width and (int) (1.127 * 510) = 574 for its height.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        //设定View的宽度
        mItemWidth = (width - 3 * mHorizontalPadding) / 2;
        mItemHeight = (int) (1.127 * mItemWidth);
        Log.e(TAG, "=========mItemWidth=====宽====" + mItemWidth);
        Log.e(TAG, "=========mItemHeight====高=====" + mItemHeight);

        // allWidth is taken from this pass. allHeight is read before setMeasuredDimension, so it
        // holds the previous pass's size and is 0 on the first pass.
        allWidth = width;
        allHeight = getMeasuredHeight();
        // Leaves room for two stacked cards plus 60 pixels, e.g. 2 * 574 + 60 = 1208; the incoming
        // height spec does not affect this value.
        int viewHeight = 2 * mItemHeight + 60;

        setMeasuredDimension(width, viewHeight);

        int childCount = getChildCount();


        Log.e(TAG, "=========onMeasure====childCount==个数===" + childCount);

        // Every child is forced to the exact card size, which overrides the sizes measured by
        // measureChildren.
        for (int i = 0; i < childCount; i++) {
            View itemView = getChildAt(i);
            itemView.measure(MeasureSpec.makeMeasureSpec(mItemWidth, MeasureSpec.EXACTLY),MeasureSpec.makeMeasureSpec(mItemHeight, MeasureSpec.EXACTLY));

        }

    }

    //布局全部子view
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //对应5个子view
        if (getChildCount() <= 0) {
            // No children means no adapter has been bound, and viewList may then be empty.
            return;
        }

        for (int i = 0; i < VIEW_COUNT; i++) {
            XCardItemView currentView = viewList.get(i);

            if (i == 0) { //中间
                // With width 1080, a 510 x 574 card and padding 20, the center card gets left 540
                // - 255 = 285 and top 287 + 30 = 317.
                int left = allWidth / 2 - mItemWidth / 2;
                int top = mItemHeight / 2 + mVerticalPadding * 3 / 2;
                int right = left + mItemWidth;
                int bottom = top + mItemHeight;
                currentView.layout(left, top, right, bottom);
                Log.e(TAG, "=========绘制第一个View=========" + i);
                Log.e(TAG, "=========区域===左======"+ left + "==上=="+ top);
                Log.e(TAG, "=========区域===右======"+ (left+mItemWidth )+ "==下=="+ (top+mItemHeight));
                // Only the front card is passed to AnimUtils.animItem here. The arguments match
                // those objectAnimator gives the card entering the center, except for 0 instead of
                // 1000 as the last.
                AnimUtils.animItem(currentView, true, 1.46f, 0);
            } else if (i == 1) {
                // The right column uses left 40 + 510 = 550 in the example. Its top is 20 for slot
                // 1 and 2 * 20 + 574 = 614 for slot 2.
                int left = 2 * mVerticalPadding + mItemWidth;
                int top = mHorizontalPadding;
                int right = left + mItemWidth;
                int bottom = top + mItemHeight;
                currentView.layout(left, top, right, bottom);
            } else if (i == 2) {
                int left = 2 * mVerticalPadding + mItemWidth;
                int top = 2 * mHorizontalPadding + mItemHeight;
                int right = left + mItemWidth;
                int bottom = top + mItemHeight;
                currentView.layout(left, top, right, bottom);
            } else if (i == 3) {
                int left = mVerticalPadding;
                int top = mItemHeight / 2 + mVerticalPadding * 3 / 2;
                int right = left + mItemWidth;
                int bottom = top + mItemHeight;
                currentView.layout(left, top, right, bottom);
                Log.e(TAG, "=========绘制第一个View=========" + i);
                Log.e(TAG,"=========区域===左======" + left +"==上==" +top);
                Log.e(TAG,"=========区域===右======" + (left + mItemWidth) +"==下==" +(top +mItemHeight ));

            } else {
                // Slot 4 sits fully off-screen to the left, e.g. left -530, and slides in to slot
                // 3 on the next animation.
                int left = -mVerticalPadding - mItemWidth;
                int top = mItemHeight / 2 + mVerticalPadding * 3 / 2;
                int right = left + mItemWidth;
                int bottom = top + mItemHeight;
                currentView.layout(left, top, right, bottom);
            }
        }
    }

    /**
     * type 2 sends the front card off to the right, and any other value sends it off to the left.
     * Every other card moves to the position of the slot one lower, e.g. slot 1 to the center and
     * slot 4 to slot 3.
     */
    public void animation(final int type) {
        translationAnimatorSet = new AnimatorSet();
        animators = new ArrayList<>();
        for (int i = 0; i < VIEW_COUNT; i++) {
            XCardItemView currentView = viewList.get(i);
            if (i == 0) {
                int left = allWidth / 2 - mItemWidth / 2;
                int top = mItemHeight / 2 + mVerticalPadding * 3 / 2;
                // To the right, the target left is allWidth + mItemWidth + 80, e.g. 1080 + 510 +
                // 80 = 1670. To the left it is -20 - 510 - 180 = -710.
                if (type == 2) {
                    objectAnimator(currentView, i, left, top, allWidth + mItemWidth + 80, mItemHeight / 2 + mVerticalPadding * 3 / 2);//滑过中心,移位到右边
                } else {
                    objectAnimator(currentView, i, left, top, -mVerticalPadding - mItemWidth - 180, mItemHeight / 2 + mVerticalPadding * 3 / 2);//滑过中心,移位到左边
                }
            } else if (i == 1) {
                objectAnimator(currentView, i, 2 * mVerticalPadding + mItemWidth, mHorizontalPadding, allWidth / 2 - mItemWidth / 2, mItemHeight / 2 + mVerticalPadding * 3 / 2);//切换到中心点
            } else if (i == 2) {
                objectAnimator(currentView, i, 2 * mVerticalPadding + mItemWidth, 2 * mHorizontalPadding + mItemHeight, 2 * mVerticalPadding + mItemWidth, mHorizontalPadding);//下面移位到上面
            } else if (i == 3) {
                objectAnimator(currentView, i, mVerticalPadding, mItemHeight / 2 + mVerticalPadding * 3 / 2, 2 * mVerticalPadding + mItemWidth, 2 * mHorizontalPadding + mItemHeight);//左边移动到右下
            } else {
                objectAnimator(currentView, i, -mVerticalPadding - mItemWidth, mItemHeight / 2 + mVerticalPadding * 3 / 2, mVerticalPadding, mItemHeight / 2 + mVerticalPadding * 3 / 2);//最左边移位到左边中心点
            }

        }
        // All translations run together for 1000 ms. Only translationX and translationY change, so
        // the layout positions stay as onLayout set them.
        translationAnimatorSet.playTogether(animators);
        translationAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Log.e(TAG, "=======onAnimationStart=====================开始动画============================");
                if (switchListener != null) {
                    switchListener.onAnimationStatus(true);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Log.e(TAG, "=======onAnimationEnd=====================结束了============================");
                if (switchListener != null) {
                    // The end callbacks always report one dismissed card at position 0 and isLast
                    // false, whatever the type.
                    switchListener.onCardDis(1, 0);
                }

                if (switchListener != null) {
                    switchListener.onAnimatorEnd(type, false);
                }


            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        translationAnimatorSet.start();

    }


    /**
     * Reports the current front index, then rebuilds all five cards; doBindAdapter binds items 0
     * to 4 into the new cards.
     */
    public void refreshView(){
        Log.e(TAG, "===========================555=============================");
        if (switchListener != null) {
            switchListener.onShow(isShowing);
        }
        removeAllViews();//先移除所有子View
        doBindAdapter(isShowing);//再重新添加进来
        Log.e(TAG, "===========================尝试刷新数据=============================");
    }


    /**
     * Shifts the slots after the front card has left. The old front card becomes the off-screen
     * slot 4, and every other card moves one slot forward in viewList.
     */
    public void orderViewStack() {

        //1. 移除首项,随后重新添加进去
        XCardItemView currentView = viewList.get(0);

        Log.e(TAG, "===========================111=============================");
        //先从当前布局移除
        ViewGroup.LayoutParams layoutParams = currentView.getLayoutParams();
        // The InLayout variants request no new layout or redraw, so positions change only on the
        // next layout pass. Re-adding at child index 0 makes the card draw beneath all the others.
        removeViewInLayout(currentView);
        //再将其加入到首项
        addViewInLayout(currentView, 0, layoutParams, true);

        Log.e(TAG, "===========================222=============================");
        //2. 将当前布局的视图绑定到AdapterView
        if (isShowing + 5 < cardAdapter.getCount()) {
            // The card now in slot 4 shows the item five ahead of the front one, e.g. isShowing 0
            // with 7 items binds item 5. With only 5 items it is hidden instead.
            cardAdapter.bindView(currentView, isShowing + 5);

        } else {
            currentView.setVisibility(INVISIBLE);
        }

        Log.e(TAG, "===========================333=============================");
        //从视图列表移除,随后加到最后
        viewList.remove(currentView);
        viewList.add(currentView);

        Log.e(TAG, "===========================444=============================");
        // The front index stops at the last item, e.g. with 5 items it goes 0, 1, 2, 3, 4 and
        // stays at 4.
        if (isShowing + 1 < cardAdapter.getCount()) {
            isShowing++;
        }

        Log.e(TAG, "===========================555=============================");
        if (switchListener != null) {
            switchListener.onShow(isShowing);
        }
        Log.e(TAG, "===========================666=============================");
    }

    private void objectAnimator(View itemView, int i, int viewL, int viewT, int tx, int ty) {
        if (i == 1) {
            AnimUtils.animItem(itemView, true, 1.46f, 1000);
        }
        // Translation is relative to the laid-out position, so the distance is the target minus
        // the layout left, e.g. slot 1 to the center gives 285 - 550 = -265.
        Animator animatorX = ObjectAnimator.ofFloat(itemView, "translationX", 0.0f, tx - viewL).setDuration(1000);
        animators.add(animatorX);
        Animator animatorY = ObjectAnimator.ofFloat(itemView, "translationY", 0.0f, ty - viewT).setDuration(1000);
        animators.add(animatorY);
    }

    @Override
    public void computeScroll() {
        // Only logs and does no scrolling.
        Log.e(TAG, "=======computeScroll=================================================");
    }

    private View.OnClickListener mViewClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

    public void setCardSwitchListener(CardSwitchListener switchListener) {
        this.switchListener = switchListener;
    }


    /**
     * onShow comes from refreshView and orderViewStack, onClickBack from card clicks,
     * onAnimationStatus(true) from the start of animation, and onCardDis and onAnimatorEnd from
     * its end. No callback is made while no listener is set.
     */
    public interface CardSwitchListener {

        void onCardDis(int times, int positon);

        /**
         * onShow called with which adapterItem is front,
         */
        void onShow(int position);


        void onClickBack(View view, int positon);


        void onAnimatorEnd(int type, boolean isLast);

        void onAnimationStatus(boolean isStatus);

    }

}
