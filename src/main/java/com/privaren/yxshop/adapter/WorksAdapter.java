/*
 * Shows artwork beans as cards in a RecyclerView, picking which price rows and action buttons
 * appear from the bean's state name, apply status, status and auction flag. The card buttons
 * either start other screens, passing the order serial or the bean as JSON, or open confirm
 * popups. Confirmed actions post to server endpoints through HttpHelper. On success, the row is
 * dropped at the adapter position read when the user confirmed. Drafts are deleted from an MMKV
 * list keyed by the login id instead of on the server, and an optional onNotifyData listener is
 * told the state name of every delete.
 */
package com.privaren.yxshop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.base.adapter.CRecycleAdapter;
import com.example.base.helper.HttpHelper;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.base.view.XToast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.Config;
import com.privaren.yxshop.bean.LocalArtworkBean;
import com.privaren.yxshop.databinding.AdapterWorksItemBinding;
import com.privaren.yxshop.ui.artwork.DeliverGoodsActivity;
import com.privaren.yxshop.ui.artwork.SettledCreateActivity;
import com.privaren.yxshop.ui.order.LogisticsActivity;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adapter over LocalArtworkBean items with AdapterWorksItemBinding holders; mContext, getDataItem
 * and deleteDataNotifyItem come from CRecycleAdapter and are used for popups, activity starts and
 * removing rows.
 */
public class WorksAdapter extends CRecycleAdapter<AdapterWorksItemBinding, LocalArtworkBean> {

    public WorksAdapter(Context context) {
        super(context);
    }

    @Override
    protected AdapterWorksItemBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        // The attachToRoot flag from the base adapter is passed straight to the generated
        // binding's inflate, using the parent's context.
        return AdapterWorksItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }



    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<AdapterWorksItemBinding> holder, int position, LocalArtworkBean bean) {
        // The cover image is loaded through the IHelper loader with an ImgC request built from the
        // bean's pic URL and the item image view.
        IHelper.ob()
                .load(ImgC.New(mContext)
                        .url(bean.getPic())
                        .view(holder.binding.worksImageItem));

        // price goes to the first price row and mqprice to the second, whose label is switched
        // below between a deal-price and a current-price caption.
        holder.binding.worksPriceItem.setText(bean.getPrice());
        holder.binding.worksNowPriceItem.setText(bean.getMqprice());
        holder.binding.worksTitleItem.setText(bean.getName());
        holder.binding.worksSpecificationItem.setText(bean.getKeywords());
        holder.binding.worksStatusItem.setText(bean.getStateName());


        // The server's state name drives the whole card, compared as exact literal strings.
        // Holders are recycled, so each state branch sets every button's visibility again rather
        // than relying on the layout defaults. A missing state name reads as "".
        if(bean.getStateName().equals("已售")){
            // In the sold state the deal time row is shown and all seven action buttons are hidden
            // first, so that at most one of them is shown again below.
            holder.binding.dealTimeItem.setVisibility(View.VISIBLE);
            holder.binding.worksNowPriceTitle.setText("成交价 ： ");
            holder.binding.worksReturnGoodsBtnItem.setVisibility(View.GONE);
            holder.binding.worksConfirmReceiptBtnItem.setVisibility(View.GONE);
            holder.binding.worksDeleteBtnItem.setVisibility(View.GONE);
            holder.binding.worksDeliverGoodsBtnItem.setVisibility(View.GONE);
            holder.binding.worksEditBtnItem.setVisibility(View.GONE);
            holder.binding.worksShelfBtnItem.setVisibility(View.GONE);
            holder.binding.worksViewLogisticsBtnItem.setVisibility(View.GONE);
            // The checks run in a fixed priority: apply status "1" shows return, else apply status
            // "2" shows confirm receipt, else status "2" shows deliver, else status "3" shows
            // logistics. For example, applySatus "0" with status "3" shows only the logistics
            // button, and any other combination shows no button.
            if(bean.getApplySatus().equals("1")){
                holder.binding.worksReturnGoodsBtnItem.setVisibility(View.VISIBLE);
            }
            else {
                if(bean.getApplySatus().equals("2")){
                    holder.binding.worksConfirmReceiptBtnItem.setVisibility(View.VISIBLE);
                }
                else {
                    if (bean.getStatus().equals("2")){
                        holder.binding.worksDeliverGoodsBtnItem.setVisibility(View.VISIBLE);
                    }
                    else {
                        if (bean.getStatus().equals("3")){
                                holder.binding.worksViewLogisticsBtnItem.setVisibility(View.VISIBLE);

                        }
                    }
                }
            }


            // An auction flag of "1" shows both price rows and hides the tag; any other value
            // shows only the tag. The listed, unlisted and expired branches repeat this same
            // switch.
            if(bean.getIsPaiMai().equals("1")){
                holder.binding.worksShowTag.setVisibility(View.GONE);
                holder.binding.worksPriceLinear.setVisibility(View.VISIBLE);
                holder.binding.worksNowPriceLinear.setVisibility(View.VISIBLE);
            }
            else {
                holder.binding.worksShowTag.setVisibility(View.VISIBLE);
                holder.binding.worksPriceLinear.setVisibility(View.GONE);
                holder.binding.worksNowPriceLinear.setVisibility(View.GONE);
            }

        }
        else {
            // In the listed state the shelf button is the only action shown.
            if(bean.getStateName().equals("上架中")){
                holder.binding.dealTimeItem.setVisibility(View.GONE);
                holder.binding.worksNowPriceTitle.setText("目前价 ： ");
                holder.binding.worksConfirmReceiptBtnItem.setVisibility(View.GONE);
                holder.binding.worksDeleteBtnItem.setVisibility(View.GONE);
                holder.binding.worksDeliverGoodsBtnItem.setVisibility(View.GONE);
                holder.binding.worksEditBtnItem.setVisibility(View.GONE);
                holder.binding.worksShelfBtnItem.setVisibility(View.VISIBLE);
                holder.binding.worksReturnGoodsBtnItem.setVisibility(View.GONE);
                holder.binding.worksViewLogisticsBtnItem.setVisibility(View.GONE);
                // The label is set here because one button serves both directions; its click
                // handler picks the direction from getStatus, not from this text.
                holder.binding.worksShelfBtnItem.setText("下架");
                if(bean.getIsPaiMai().equals("1")){
                    holder.binding.worksShowTag.setVisibility(View.GONE);
                    holder.binding.worksPriceLinear.setVisibility(View.VISIBLE);
                    holder.binding.worksNowPriceLinear.setVisibility(View.VISIBLE);
                }
                else {
                    holder.binding.worksShowTag.setVisibility(View.VISIBLE);
                    holder.binding.worksPriceLinear.setVisibility(View.GONE);
                    holder.binding.worksNowPriceLinear.setVisibility(View.GONE);
                }
            }
            else {
                // The unlisted state matches the listed one except for the shelf button's label.
                if(bean.getStateName().equals("已下架")){
                    holder.binding.dealTimeItem.setVisibility(View.GONE);
                    holder.binding.worksNowPriceTitle.setText("目前价 ： ");
                    holder.binding.worksConfirmReceiptBtnItem.setVisibility(View.GONE);
                    holder.binding.worksDeleteBtnItem.setVisibility(View.GONE);
                    holder.binding.worksDeliverGoodsBtnItem.setVisibility(View.GONE);
                    holder.binding.worksEditBtnItem.setVisibility(View.GONE);
                    holder.binding.worksShelfBtnItem.setVisibility(View.VISIBLE);
                    holder.binding.worksReturnGoodsBtnItem.setVisibility(View.GONE);
                    holder.binding.worksViewLogisticsBtnItem.setVisibility(View.GONE);
                    holder.binding.worksShelfBtnItem.setText("上架");
                    if(bean.getIsPaiMai().equals("1")){
                        holder.binding.worksShowTag.setVisibility(View.GONE);
                        holder.binding.worksPriceLinear.setVisibility(View.VISIBLE);
                        holder.binding.worksNowPriceLinear.setVisibility(View.VISIBLE);
                    }
                    else {
                        holder.binding.worksShowTag.setVisibility(View.VISIBLE);
                        holder.binding.worksPriceLinear.setVisibility(View.GONE);
                        holder.binding.worksNowPriceLinear.setVisibility(View.GONE);
                    }
                }
                else {
                    // The expired state shows prices by the auction rule but offers no action
                    // buttons.
                    if(bean.getStateName().equals("已过期")){
                        holder.binding.dealTimeItem.setVisibility(View.GONE);
                        holder.binding.worksNowPriceTitle.setText("目前价 ： ");
                        holder.binding.worksConfirmReceiptBtnItem.setVisibility(View.GONE);
                        holder.binding.worksDeleteBtnItem.setVisibility(View.GONE);
                        holder.binding.worksDeliverGoodsBtnItem.setVisibility(View.GONE);
                        holder.binding.worksEditBtnItem.setVisibility(View.GONE);
                        holder.binding.worksShelfBtnItem.setVisibility(View.GONE);
                        holder.binding.worksReturnGoodsBtnItem.setVisibility(View.GONE);
                        holder.binding.worksViewLogisticsBtnItem.setVisibility(View.GONE);

                        if(bean.getIsPaiMai().equals("1")){
                            holder.binding.worksShowTag.setVisibility(View.GONE);
                            holder.binding.worksPriceLinear.setVisibility(View.VISIBLE);
                            holder.binding.worksNowPriceLinear.setVisibility(View.VISIBLE);
                        }
                        else {
                            holder.binding.worksShowTag.setVisibility(View.VISIBLE);
                            holder.binding.worksPriceLinear.setVisibility(View.GONE);
                            holder.binding.worksNowPriceLinear.setVisibility(View.GONE);
                        }
                    }
                    else {
                        // In the under-review state only the buttons and the second price row are
                        // set; dealTimeItem, the price caption, the tag and the first price row
                        // keep whatever an earlier bind of this holder left.
                        if(bean.getStateName().equals("审核中")){
                            holder.binding.worksConfirmReceiptBtnItem.setVisibility(View.GONE);
                            holder.binding.worksDeleteBtnItem.setVisibility(View.GONE);
                            holder.binding.worksDeliverGoodsBtnItem.setVisibility(View.GONE);
                            holder.binding.worksEditBtnItem.setVisibility(View.GONE);
                            holder.binding.worksShelfBtnItem.setVisibility(View.GONE);
                            holder.binding.worksReturnGoodsBtnItem.setVisibility(View.GONE);
                            holder.binding.worksViewLogisticsBtnItem.setVisibility(View.GONE);
                            holder.binding.worksNowPriceLinear.setVisibility(View.GONE);
                        }
                        else {
                            // An empty state name shows delete and edit, the same buttons as a
                            // draft, and leaves the same views unset as the under-review branch.
                            if(bean.getStateName().equals("")){
                                holder.binding.worksNowPriceLinear.setVisibility(View.GONE);
                                holder.binding.worksConfirmReceiptBtnItem.setVisibility(View.GONE);
                                holder.binding.worksDeleteBtnItem.setVisibility(View.VISIBLE);
                                holder.binding.worksDeliverGoodsBtnItem.setVisibility(View.GONE);
                                holder.binding.worksEditBtnItem.setVisibility(View.VISIBLE);
                                holder.binding.worksShelfBtnItem.setVisibility(View.GONE);
                                holder.binding.worksReturnGoodsBtnItem.setVisibility(View.GONE);
                                holder.binding.worksViewLogisticsBtnItem.setVisibility(View.GONE);
                            }
                            else {
                                // Drafts show delete and edit. A state name that matches none of
                                // these branches sets no visibility at all, so the recycled holder
                                // keeps the previous item's views.
                                if (bean.getStateName().equals("草稿")){
                                    holder.binding.worksNowPriceLinear.setVisibility(View.GONE);
                                    holder.binding.worksConfirmReceiptBtnItem.setVisibility(View.GONE);
                                    holder.binding.worksDeleteBtnItem.setVisibility(View.VISIBLE);
                                    holder.binding.worksDeliverGoodsBtnItem.setVisibility(View.GONE);
                                    holder.binding.worksEditBtnItem.setVisibility(View.VISIBLE);
                                    holder.binding.worksReturnGoodsBtnItem.setVisibility(View.GONE);
                                    holder.binding.worksViewLogisticsBtnItem.setVisibility(View.GONE);
                                    holder.binding.worksShelfBtnItem.setVisibility(View.GONE);

                                }
                            }
                        }

                    }

                }

            }
        }





        // Listeners are set again on every bind so they capture this bind's bean. The position is
        // read only when the popup is confirmed, so rows shifted by earlier removals still target
        // their current index; RecyclerView gives NO_POSITION if the row is no longer bound.
        holder.binding.worksConfirmReceiptBtnItem.setOnClickListener(view -> {

            new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asConfirm("提示", "确认您已经收到货物", "取消",
                            "确定", () -> {
                                sureOrder(bean.getId(),holder.getAbsoluteAdapterPosition());
                            }, null, false)
                    .show();

        });

        // The deliver screen receives the order serial under key_order_id with key_type fixed at
        // "1".
        holder.binding.worksDeliverGoodsBtnItem.setOnClickListener(view -> {
            Intent intent=new Intent();
            intent.setClass(mContext, DeliverGoodsActivity.class);
            intent.putExtra("key_order_id",bean.getOrderSn());
            intent.putExtra("key_type","1");
            mContext.startActivity(intent);
        });
        holder.binding.worksReturnGoodsBtnItem.setOnClickListener(view -> {

        });

        // The logistics screen is keyed by the order serial, not the product id.
        holder.binding.worksViewLogisticsBtnItem.setOnClickListener(view -> {
            Intent intent=new Intent();
            intent.setClass(mContext, LogisticsActivity.class);
            intent.putExtra("logistics_ID",bean.getOrderSn());
            mContext.startActivity(intent);

        });

        holder.binding.worksShelfBtnItem.setOnClickListener(view -> {
            // The direction comes from the bean's status: status "1" sends "0" to unlist, and any
            // other status sends "1" to list.
            if(bean.getStatus().equals("1")){
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asConfirm("提示", "确定下架已选中作品?", "取消",
                                "确定", () -> {
                                    onShelf(bean.getId(),"0", holder.getAbsoluteAdapterPosition());
                                }, null, false)
                        .show();
            }
            else {
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asConfirm("提示", "确定上架已选中作品?", "取消",
                                "确定", () -> {
                                    onShelf(bean.getId(),"1", holder.getAbsoluteAdapterPosition());
                                }, null, false)
                        .show();
            }

        });


        holder.binding.worksEditBtnItem.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(mContext, SettledCreateActivity.class);
            // The whole bean is serialized with Gson so the edit screen can rebuild it. The work
            // type is "2" only for the draft state name and "1" for every other state, including
            // an empty one.
            intent.putExtra("key_work_bean",new Gson().toJson(bean));
            if (bean.getStateName().equals("草稿")){
                intent.putExtra("key_work_type","2");
            }
            else {
                intent.putExtra("key_work_type","1");
            }
            mContext.startActivity(intent);

        });

        // The state name is captured at click time so onDelete can send drafts to local storage
        // and everything else to the server.
        holder.binding.worksDeleteBtnItem.setOnClickListener(view -> {
            new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asConfirm("提示", "是否刪除已选中作品?", "取消",
                            "确定", () -> {
                                onDelete(bean.getId(),bean.getStateName(), holder.getAbsoluteAdapterPosition());
                            }, null, false)
                    .show();
        });
    }

    /**
     * Confirms receipt of a returned item for this product, sending the fixed status 2 and app
     * type "3". A reply body of exactly "2" leads on to a refund confirmation. Any other reply
     * removes the row and its data by position.
     */
    private void sureOrder(String id, int adapterPosition) {
        // The map holds Objects, so status goes out as the integer 2 while appType and productId
        // are strings.
        HashMap<String,Object> params=new HashMap<>();
        params.put("productId",id);
        params.put("appType","3");
        params.put("status",2);
        HttpHelper.ob().post("https://api.artshop.example/api/single/oms/updateReturnApply2", params, new BaseResultCallback<String>() {
            @Override
            public void onSuccess(String reply) {


                // Only an exact reply body of "2" keeps the row for the refund step; the row stays
                // in the list while that popup is open.
                if(reply.equals("2")){
                    returnMoneyDialog(id,adapterPosition);
                }
                else {
                    deleteDataNotifyItem(adapterPosition);
                }


            }

            @Override
            public void onFailed(String errorMsg) {
                super.onFailed(errorMsg);
                // Failures run the base callback's handling first and then show the server's error
                // message as a toast; the row stays.
                XToast.error(errorMsg);
            }

        });
    }

    /**
     * Asks for a second confirmation before refunding. Cancelling leaves the row in place, because
     * sureOrder did not remove it on this path.
     */
    private void returnMoneyDialog(String id, int adapterPosition) {
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asConfirm("提示", "是否确认退款?", "取消",
                        "确定", () -> {
                            returnMoney(id, adapterPosition);
                        }, null, false)
                .show();
    }

    /**
     * Posts only the product id for the refund. Success shows a toast but does not remove or
     * change the row.
     */
    private void returnMoney(String id, int adapterPosition) {
        HashMap<String,Object> params=new HashMap<>();
        params.put("productId",id);
        HttpHelper.ob().post("https://api.artshop.example/api/aliPay/tradeRefund", params, new BaseResultCallback<String>() {
            @Override
            public void onSuccess(String reply) {
                XToast.success("退款成功");

            }

            @Override
            public void onFailed(String errorMsg) {
                super.onFailed(errorMsg);
                XToast.error(errorMsg);
            }

        });
    }

    /**
     * Sends the requested listing status, where "1" means list and "0" means unlist. On success
     * the item's state name is updated, then the row and its data are removed by position, so the
     * tab's next load lists the work again in its new state.
     */
    private void onShelf(String id,String status,int adapterPosition){
        HashMap<String,Object> params=new HashMap<>();
        params.put("id",id);
        params.put("status",status);
        // The id and the status string chosen by the shelf button's click handler are posted
        // together.
        HttpHelper.ob().post("https://api.artshop.example/api/interces/updatePublic", params, new BaseResultCallback<String>() {
            @Override
            public void onSuccess(String reply) {

                if(status.equals("1")){
                    getDataItem(adapterPosition).setStateName("已下架");
                }
                else {
                    getDataItem(adapterPosition).setStateName("上架中");
                }
                deleteDataNotifyItem(adapterPosition);


            }

            @Override
            public void onFailed(String errorMsg) {
                super.onFailed(errorMsg);
                XToast.error(errorMsg);
            }

        });
    }

    /**
     * Routes the delete on the captured state name: drafts live only in local storage, and every
     * other state is deleted on the server.
     */
    private void onDelete(String id,String stateName, int adapterPosition) {
        if(stateName.equals("草稿")){
            // The row is removed only when deleteLocal reports true, meaning the stored item at
            // that index had the same id and the rewritten list was saved.
            if(deleteLocal(id, adapterPosition)){
                deleteDataNotifyItem(adapterPosition);
            }
        }
        else {
            HashMap<String,Object> params=new HashMap<>();
            params.put("id",id);
            HttpHelper.ob().post("https://api.artshop.example/api/interces/updateDelete", params, new BaseResultCallback<String>() {
                @Override
                public void onSuccess(String reply) {
                    deleteDataNotifyItem(adapterPosition);
                }

                @Override
                public void onFailed(String errorMsg) {
                    super.onFailed(errorMsg);
                    XToast.error(errorMsg);
                }

            });
        }
        // The listener fires as soon as the delete has been started, before the server replies and
        // whether or not the local delete worked, so the host gets the state name of the item it
        // tried to remove.
        if(onNotifyData!=null){
            onNotifyData.onNotifyListener(stateName);
        }



    }

    // Removes the locally stored draft at the given position and saves the list if its id matches.
    private boolean deleteLocal(String artworkId, int position) {
        try {
            // The key is a fixed prefix plus Config.loginId, so each login keeps its own draft
            // list; a missing or empty entry means nothing to delete.
            String json = MMKV.defaultMMKV().decodeString("local_artwork_list" + Config.loginId);
            if (json == null || json.isEmpty()) return false;

            Type listType = new TypeToken<ArrayList<LocalArtworkBean>>() {}.getType();
            List<LocalArtworkBean> list = new Gson().fromJson(json, listType);

            // The adapter position is used as the index into the stored list, so the two orders
            // must match. For example, if position 2 holds id "a" but stored index 2 holds "b",
            // the removal is discarded because the list is not written back, and false is
            // returned.
            LocalArtworkBean remove = list.remove(position);

            if (remove.getId().equals(artworkId)) {
                // MMKV's encode returns whether the write succeeded, and that result decides
                // whether the row is removed.
                return MMKV.defaultMMKV().encode("local_artwork_list" + Config.loginId, new Gson().toJson(list));
            }else {
                return false;
            }
        } catch (Exception e) {
            // An index out of range, such as NO_POSITION or a stored list shorter than the
            // adapter's, malformed JSON or a null id all land here and report false.
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Optional delete listener; it stays null until setOnNotifyData is called, and onDelete checks
     * for null before using it.
     */
    private onNotifyData onNotifyData;

    public void setOnNotifyData(onNotifyData onNotifyData){
        this.onNotifyData=onNotifyData;
    }

/**
 * Callback that receives the state name of each item the adapter tried to delete, so the host can
 * refresh the list for that state.
 */
public interface onNotifyData{
        public void onNotifyListener(String status);
}
}
