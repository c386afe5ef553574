/*
 * Robolectric tests that drive the income and spending book through its real views and dialogs,
 * checking results both on screen and in the LitePal table. Every test first calls open, which
 * shows WorkActivity's third tab and waits until the fragment has its record list, because the
 * list arrives after the view. add presses the add button, types an amount into the dialog and
 * answers with one of its buttons. answer then idles the main looper so that work posted by that
 * choice runs before the checks. The swipe test calls the fragment's own swipe callback instead of
 * simulating a drag.
 */
package com.evdelin.un;

import static com.evdelin.Screens.layOut;
import static com.evdelin.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.evdelin.Screens;
import com.evdelin.pinjaman.common.factory.FragmentFactory;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The income/spending book on WorkActivity's third tab. */
@RunWith(RobolectricTestRunner.class)
public class IoRecordFragmentTest {

    /**
     * Returns the fragment the factory holds for tab 2. Waiting on ioItems, not just the view,
     * makes later size checks start from a loaded list.
     */
    private static IoRecordFragment open() {
        Screens.openWorkTab(2);
        IoRecordFragment fragment = (IoRecordFragment) FragmentFactory.getInstance().getFragments()[2];
        Screens.idleUntil(() -> fragment.ioItems != null);
        return fragment;
    }

    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Without this idle, messages posted by the click would not yet have run when the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void add(IoRecordFragment fragment, String amount, int button) {
        fragment.getView().findViewById(RecordViewIds.addRecordButton).performClick();
        // The amount field is taken to be the first child of AppCompat's custom panel, which holds
        // the dialog's own view.
        ViewGroup custom = ShadowDialog.getLatestDialog().findViewById(android.support.v7.appcompat.R.id.custom);
        ((EditText) custom.getChildAt(0)).setText(amount);
        answer(button);
    }

    @Test
    public void addedRecordsShowNewestFirstWithTheirSums() {
        IoRecordFragment fragment = open();
        // The positive button files the amount under the first sum and the negative button under
        // the second, spending, sum, as the assertions below show.
        add(fragment, "12.5", AlertDialog.BUTTON_POSITIVE);
        // The list grows only after posted work runs, so the size is polled before the next add.
        Screens.idleUntil(() -> fragment.ioItems.size() == 1);
        add(fragment, "3", AlertDialog.BUTTON_NEGATIVE);
        Screens.idleUntil(() -> fragment.ioItems.size() == 2);
        RecyclerView list = layOut((RecyclerView) fragment.getView().findViewById(RecordViewIds.recyclerView));
        // Adapter position 1, the later record, is drawn above position 0. The newest record
        // appears first on screen while the adapter keeps oldest-first order.
        View newest = list.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(newest.getTop() < list.findViewHolderForAdapterPosition(0).itemView.getTop());
        assertEquals("支出", text(newest, RecordViewIds.kindText));
        // Amounts show two decimals: 3 becomes 3.00 and 12.5 becomes 12.50.
        assertEquals("3.00", text(newest, RecordViewIds.amountText));
        assertEquals("12.50", text(fragment.getView(), RecordViewIds.firstSumText));
        assertEquals("3.00", text(fragment.getView(), RecordViewIds.secondSumText));
    }

    @Test
    public void emptyAmountAddsNothing() {
        IoRecordFragment fragment = open();
        add(fragment, "", AlertDialog.BUTTON_POSITIVE);
        // An empty amount is refused with a toast and, as the next line checks, never reaches the
        // database.
        assertEquals("请输入有效的金额", ShadowToast.getTextOfLatestToast());
        assertTrue(DataSupport.findAll(IOItem.class).isEmpty());
    }

    @Test
    public void rightSwipeAsksThenPutsBackOrDeletes() throws Exception {
        // The second argument is the kind that getKind returns. Removing the 10 of kind 2 below
        // leaves sums of 0.00 and 4.00, which shows the first argument is the amount.
        new IOItem(10, 2, 1000).save();
        new IOItem(4, 3, 2000).save();
        IoRecordFragment fragment = open();
        RecyclerView list = layOut((RecyclerView) fragment.getView().findViewById(RecordViewIds.recyclerView));
        // the fragment's own callback, as attached to the list
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) field.get(list.getItemDecorationAt(0));
        // Records where the adapter last reported a change. A change at 0 after cancelling shows
        // the swiped row was redrawn in place rather than removed.
        int[] changed = {-1};
        fragment.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int start, int count) {
                changed[0] = start;
            }
        });

        callback.onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.RIGHT);
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(0, changed[0]);
        assertEquals(2, fragment.ioItems.size());

        // The list is laid out again so position 0 has a fresh view holder after the redraw.
        callback.onSwiped(layOut(list).findViewHolderForAdapterPosition(0), ItemTouchHelper.RIGHT);
        // Confirming removes the oldest record, the 10 of kind 2, from both the list and the
        // table.
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, fragment.ioItems.size());
        assertEquals(3, DataSupport.findAll(IOItem.class).get(0).getKind());
        assertEquals(1, DataSupport.findAll(IOItem.class).size());
        // With the kind 2 record gone, the first sum falls to 0.00, while the kind 3 record keeps
        // the second sum at 4.00.
        assertEquals("0.00", text(fragment.getView(), RecordViewIds.firstSumText));
        assertEquals("4.00", text(fragment.getView(), RecordViewIds.secondSumText));
    }

    @Test
    public void imagePickerOpensAndPickedImageStays() {
        IoRecordFragment fragment = open();
        Activity activity = fragment.getActivity();
        ImageView image = fragment.getView().findViewById(RecordViewIds.receiptImage);
        fragment.getView().findViewById(RecordViewIds.actionButton).performClick();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(activity).getNextStartedActivity().getAction());
        image.performLongClick();
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.getAction());
        assertEquals("image/*", request.getType());

        // An android.resource URI of a drawable the app ships lets the picked image load with no
        // outside document.
        Uri picked = Uri.parse("android.resource://" + activity.getPackageName() + "/" + R.drawable.record_tip);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                new Intent().setData(picked).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        assertNotNull(image.getDrawable());
        // Opening the tab again must still show the picked picture.
        assertNotNull(((ImageView) open().getView().findViewById(RecordViewIds.receiptImage)).getDrawable());
    }

    @Test
    public void tipShowsOnFirstRunOnlyAndHidesOnTap() {
        View tip = open().getView().findViewById(RecordViewIds.tipButton);
        assertEquals(View.VISIBLE, tip.getVisibility());
        tip.performClick();
        assertEquals(View.GONE, tip.getVisibility());
        // After a tap, opening the tab again keeps the tip hidden, so the tapped state outlives
        // the first showing.
        assertEquals(View.GONE, open().getView().findViewById(RecordViewIds.tipButton).getVisibility());
    }

    @Test
    public void gridLayoutManagerMeasuresToGivenSpecs() {
        RecyclerView list = new RecyclerView(open().getActivity());
        list.setLayoutManager(new MyGridLayoutManager(list.getContext(), 2));
        // With AT_MOST specs of 300 by 200 and no adapter, the list still measures exactly 300 by
        // 200. This layout manager takes the whole size it is offered.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        assertEquals(300, list.getMeasuredWidth());
        assertEquals(200, list.getMeasuredHeight());
    }
}
