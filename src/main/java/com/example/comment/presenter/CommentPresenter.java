/*
 * Drives a two-level comment list: it wires the RecyclerView, adapter and load-more layout
 * supplied by CommentInterface, works out which page of comments or replies to request next, and
 * merges returned or newly typed comments into the adapter. Adapter clicks open a fresh
 * InputTextMsgDialog whose send callback hands the filled CommentBean back through AddComment, and
 * a hiding soft keyboard closes that dialog. After each data change, onDataSort renumbers the
 * positions stored in the beans to match adapter indexes.
 */
package com.example.comment.presenter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.example.comment.CommentSingleAdapter;
import com.example.comment.R;
import com.example.comment.SoftKeyBoardListener;
import com.example.comment.bean.CommentBean;
import com.example.comment.bean.FirstLevelBean;
import com.example.comment.bean.SecondLevelBean;
import com.example.comment.view.InputTextMsgDialog;
import com.scwang.smart.refresh.footer.BallPulseFooter;

import java.util.List;

public class CommentPresenter {
    private CommentInterface commentInterface;
    private InputTextMsgDialog inputTextMsgDialog;
    private SoftKeyBoardListener mKeyBoardListener;

    /**
     * Construction runs init at once, so the interface's views and adapter must already exist; the
     * first page is requested from here.
     */
    public CommentPresenter(CommentInterface commentInterface) {
        this.commentInterface = commentInterface;
        init();
    }

    public void init() {
        commentInterface.getRecycleView()
                .setLayoutManager(new LinearLayoutManager(commentInterface.getPresenterContext()));
        commentInterface.getRecycleView().setAdapter(commentInterface.getCommentAdapter());
        commentInterface.getSmartRefreshView()
                .setRefreshFooter(new BallPulseFooter(commentInterface.getPresenterContext()));
        // Pull-to-refresh is off; only the footer's load-more gesture is used, and it requests the
        // next top-level page.
        commentInterface.getSmartRefreshView().setEnableRefresh(false);
        commentInterface.getSmartRefreshView().setDisableContentWhenLoading(false);
        commentInterface.getSmartRefreshView()
                .setOnLoadMoreListener(refreshLayout -> onFirstList());
        ((SimpleItemAnimator) commentInterface.getRecycleView().getItemAnimator()).setSupportsChangeAnimations(false);
        commentInterface.getCommentAdapter().setOnCommentCallback(new CommentSingleAdapter.onCommentCallback() {

            @Override
            public void onClick(View v, int position) {
                // Top of the clicked view's parent row in the list; the dialog scrolls the list by
                // this many pixels on opening and back by the same amount on closing.
                int location = ((View) v.getParent()).getTop();
                // Status "2" marks a reply to the first-level item at position, which sends
                // onAddComment down its reply branch.
                CommentBean commentItem = new CommentBean("", commentInterface.getCommentAdapter()
                        .getDataItem(position).getId(),
                        "2", position);
                initInputTextMsgDialog(true, location, commentItem);
            }

            // Same as onClick: clicking a reply also replies to its first-level item, not to the
            // clicked SecondLevelBean.
            @Override
            public void onItemClick(View v, SecondLevelBean item, int position) {
                int location = ((View) v.getParent()).getTop();
                CommentBean commentItem = new CommentBean("", commentInterface.getCommentAdapter()
                        .getDataItem(position).getId(),
                        "2", position);
                initInputTextMsgDialog(true, location, commentItem);

            }

            @Override
            public void onMoreClick(View view, int position) {
                onSecondList(position);
            }
        });
        // Only the hide event acts: a hiding keyboard closes the input dialog.
        mKeyBoardListener =
                new SoftKeyBoardListener(commentInterface.getPresenterActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardShow(int height) {
                        //键盘显示 高度
                    }

                    @Override
                    public void keyBoardHide(int height) {
                        dismissInputDialog();
                    }
                });
        onFirstList();
    }

    /**
     * Derives the next page from the adapter's item count. With page size 10: 0 items gives page
     * 1, 10 items gives 1 + 1 = 2, and 15 items gives 2 plus one for the remainder, so 3. A page
     * size of zero throws ArithmeticException once the list is not empty.
     */
    private void onFirstList() {
        int size = commentInterface.getCommentAdapter().getItemCount();
        int index = 1;
        if (size > 0) {
            index = 1 + size / commentInterface.getPageSize();
            if (size % commentInterface.getPageSize() != 0)
                index++;
        }
        commentInterface.getAllCommentList(index);
    }

    /**
     * Each new item's position is set to its index within the whole adapter.
     */
    public void onNotifyItemRange(List<FirstLevelBean> data) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setPosition(commentInterface.getCommentAdapter().getItemCount());
            commentInterface.getCommentAdapter().addDataNotifyItem(data.get(i));
        }
        commentInterface.getRecycleView().scrollToPosition(0);
    }

    /**
     * Same page calculation as onFirstList, applied to the replies already loaded under the
     * first-level item at position.
     */
    private void onSecondList(int position) {
        int size = commentInterface.getCommentAdapter().getDataItem(position).getList().size();
        int index = 1;
        if (size > 0) {
            index = 1 + size / commentInterface.getPageSize();
            if (size % commentInterface.getPageSize() != 0)
                index++;
        }
        commentInterface.getReplyCommentList(index, position);
    }

    public void onAddComment(CommentBean commentBean) {
        // Status "1" is a new top-level comment inserted at row 0; any other status appends a
        // reply to the item at the bean's position.
        if (commentBean.getStatus().equals("1")) {
            FirstLevelBean item = new FirstLevelBean();
            item.setMemberNickname(commentBean.getMemberNickname());
            item.setIsReplay(1);
            item.setPosition(commentBean.getPosition());
            item.setContent(commentBean.getContent());
            commentInterface.getCommentAdapter().addDataNotifyItem(0, item);
            // The insert at 0 shifts every older item down one row, so onDataSort renumbers them;
            // the former row 0 now stores position 1.
            onDataSort();
            commentInterface.getRecycleView().scrollToPosition(0);
        } else {
            SecondLevelBean item = new SecondLevelBean();
            item.setMemberNickname(commentBean.getMemberNickname());
            item.setContent(commentBean.getContent());
            item.setReplayMemberNickname(commentBean.getReplayMemberNickname());
            commentInterface.getCommentAdapter().getDataItem(commentBean.getPosition()).getList().add(item);
            onDataSort();
            // Runs 100 ms later on the view's queue. A last-row parent is just scrolled into view,
            // Integer.MIN_VALUE being LinearLayoutManager's invalid-offset value; otherwise the
            // next row is placed half the list height from the top. With 5 rows, position 4
            // scrolls to row 4 and position 2 puts row 3 at mid-height.
            commentInterface.getRecycleView().postDelayed(() -> {
                int size = commentInterface.getCommentAdapter().getItemCount();
                LinearLayoutManager layoutManager =
                        (LinearLayoutManager) commentInterface.getRecycleView().getLayoutManager();
                layoutManager.scrollToPositionWithOffset(
                        commentBean.getPosition() == size - 1 ?
                                commentBean.getPosition() : commentBean.getPosition() + 1,
                        commentBean.getPosition() == size - 1 ?
                                Integer.MIN_VALUE : commentInterface.getRecycleView().getHeight() / 2);
            }, 100);
        }

    }

    public void onReplyNotifyItemRange(final int position, List<SecondLevelBean> data) {
        int size = commentInterface.getCommentAdapter().getDataItem(position).getList().size();
        for (int i = 0; i < data.size(); i++) {
            // Numbers new replies after the existing ones, so 3 loaded replies make the new ones
            // 3, 4 and so on; onDataSort below then sets every reply's position to its parent's
            // index.
            data.get(i).setPosition(size + i);
        }
        commentInterface.getCommentAdapter().getDataItem(position).getList().addAll(data);
        onDataSort();
        commentInterface.getRecycleView().postDelayed(() -> {
            int itemCount = commentInterface.getCommentAdapter().getItemCount();
            LinearLayoutManager layoutManager =
                    (LinearLayoutManager) commentInterface.getRecycleView().getLayoutManager();
            layoutManager.scrollToPositionWithOffset(position == itemCount - 1 ?
                            position : position + 1,
                    position == itemCount - 1 ?
                            Integer.MIN_VALUE : commentInterface.getRecycleView().getHeight() / 2);
        }, 100);
    }

    /**
     * Non-floating dialog for a top-level comment; the -1 position is overwritten when onDataSort
     * renumbers the new row 0.
     */
    public void inputText(String memberName) {
        initInputTextMsgDialog(false, 0,
                new CommentBean(memberName, "", "1", -1));
    }

    private void initInputTextMsgDialog(boolean isFloat, int location, CommentBean commentItem) {
        // dismissInputDialog always leaves the field null, so a new dialog is built on every call
        // and its listener captures this call's commentItem and location.
        dismissInputDialog();
        if (isFloat) scrollLocation(location);
        if (inputTextMsgDialog == null) {
            inputTextMsgDialog = new InputTextMsgDialog(commentInterface.getPresenterContext(), R.style.dialog);
            inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    synchronized (CommentPresenter.this) {
                        commentItem.setContent(msg);
                        commentInterface.AddComment(commentItem);
                    }
                }

                @Override
                public void dismiss() {
                    // Undoes the opening scroll; when isFloat was false, location is 0 and nothing
                    // moves.
                    scrollLocation(-location);
                }
            });
        }
        showInputTextMsgDialog();
    }

    /**
     * Closes the dialog if showing, cancels it and drops the reference so the next open starts
     * fresh.
     */
    private void dismissInputDialog() {
        if (inputTextMsgDialog != null) {
            if (inputTextMsgDialog.isShowing())
                inputTextMsgDialog.dismiss();
            inputTextMsgDialog.cancel();
            inputTextMsgDialog = null;
        }
    }

    private void showInputTextMsgDialog() {
        inputTextMsgDialog.show();
    }

     /**
     * @param location 滚动的距离
     *                 单条评论显示
     */
    private void scrollLocation(int location) {
        // Vertical smooth scroll by location pixels; any exception is printed and ignored.
        try {
            commentInterface.getRecycleView().smoothScrollBy(0, location);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Sets each first-level item's position to its adapter index and each of its replies to that
     * same parent index, skipping null or empty reply lists, then rebinds every row.
     */
    public void onDataSort() {
        int size = commentInterface.getCommentAdapter().getItemCount();
        for (int i = 0; i < size; i++) {
            FirstLevelBean item = commentInterface.getCommentAdapter().getDataItem(i);
            item.setPosition(i);
            List<SecondLevelBean> list = item.getList();
            if (list == null || list.isEmpty()) continue;
            int size2 = list.size();
            for (int j = 0; j < size2; j++) {
                list.get(j).setPosition(i);
            }
        }
        commentInterface.getCommentAdapter().notifyItemRangeChanged(0, size);
    }
}
