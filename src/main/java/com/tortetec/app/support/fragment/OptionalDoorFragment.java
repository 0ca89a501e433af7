package com.tortetec.app.support.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talnora.core.tools.EfunResourceUtil;
import com.tortetec.app.support.widget.gadget.loading.DoorView;

import java.util.HashMap;

import librarys.http.request.BaseRequest;
import librarys.http.response.BaseResponse;
import librarys.support.callback.OnCompleteListener;

/**
 * 规格化的异常
 * 1,如果当前Fragment没有遮罩蒙板，则表现为门户模式的规格
 * 2,如有异步遮罩，可以规格为局部遮罩模式（需要配合needDoorViews()）
 */
public abstract class OptionalDoorFragment extends CoerciveDoorFragment {


    /**
     * Keyed by request type. An entry is removed once its overlay opens after a success.
     */
    private HashMap<Integer, AsyncEntity> entityMap;

    public abstract ViewGroup[] needDoorViews();

    public abstract int[] needDoorTaskId();

    /**
     * Both hooks return false. Overlays are opened here in onSuccess and completeDoor instead.
     */
    @Override
    public boolean loadImmediately() {
        return false;
    }

    @Override
    public boolean autoControlDoor() {
        return false;
    }

    @Override
    protected void create(@Nullable View view, Bundle savedInstanceState) {

        ViewGroup[] needDoorViews = needDoorViews();
        int[] needDoorTaskId = needDoorTaskId();


        // If either array is null, no local overlays are built and every success opens the shared
        // door.
        if(needDoorViews==null||needDoorTaskId==null)
            return;

        int size=needDoorViews.length;

        entityMap=new HashMap<>(size);

        // The view at index i pairs with the task id at index i, so needDoorTaskId needs at least
        // size entries. A repeated id keeps only the last overlay in the map.
        for(int i=0;i<size;i++){

            DoorView doorView=new DoorView(getActivity());
            AsyncEntity entity = new AsyncEntity(needDoorViews[i], doorView);
            entity.appendDoor();

            entityMap.put(needDoorTaskId[i],entity);

        }

    }



    private class AsyncEntity{

        private ViewGroup itemViewGroup;
        private DoorView itemDoorView;

        public AsyncEntity(ViewGroup itemViewGroup, DoorView itemDoorView) {
            this.itemViewGroup = itemViewGroup;
            this.itemDoorView = itemDoorView;
        }

        public void appendDoor(){
            // The overlay is sized to fill its parent view group.
            itemViewGroup.addView(itemDoorView,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        }

        public void restore(){
            itemViewGroup.removeView(itemDoorView);
        }


        public DoorView getItemDoorView() {
            return itemDoorView;
        }
    }

    /**
     * Only a closed overlay shows the notice, and tapping it re-sends the same request. Request
     * types without an entry are ignored here.
     */
    private void completeDoor(int requestType, final int resId, final BaseRequest baseRequest){
        if(entityMap!=null&&entityMap.get(requestType)!=null){

            AsyncEntity entity = entityMap.get(requestType);

            if (!entity.getItemDoorView().isOpen()) {
                entity.getItemDoorView().showNotify(resId);

                entity.getItemDoorView().setOnClickNotifyListener(new DoorView.OnClickNotifyListener() {
                    @Override
                    public void clickNotify() {
                        requestData(baseRequest);
                    }
                });
            }

        }
    }

    @Override
    public void onSuccess(final int requestType, BaseResponse<?> baseResponse) {

        if(entityMap!=null&&entityMap.get(requestType)!=null){

            final AsyncEntity entity = entityMap.get(requestType);

            if (!entity.getItemDoorView().isOpen()) {
                // The overlay is removed from its parent and from the map only when open reports
                // completion. After that, a later success for the same type opens the shared door.
                entity.getItemDoorView().open(new OnCompleteListener() {
                    @Override
                    public void obeyed() {
                        entity.restore();
                        entityMap.remove(requestType);
                    }
                });

            }
        }else{
            // Request types without a local overlay open the shared door.
            if (!door.isOpen())
                door.open();
        }

    }

    @Override
    public void onTimeout(int requestType, BaseRequest baseRequest) {
        super.onTimeout(requestType, baseRequest);
        completeDoor(requestType,EfunResourceUtil.findStringIdByName(getActivity(),"epd_timeout_error"),baseRequest);
    }

    @Override
    public void onFailure(int requestType, BaseRequest baseRequest) {
        super.onFailure(requestType, baseRequest);
        completeDoor(requestType,EfunResourceUtil.findStringIdByName(getActivity(),"epd_request_error"),baseRequest);

    }

    @Override
    public void unConnected(int requestType, BaseRequest baseRequest) {
        super.unConnected(requestType, baseRequest);
        completeDoor(requestType,EfunResourceUtil.findStringIdByName(getActivity(),"epd_network_error"),baseRequest);

    }

    @Override
    public void onNoData(int requestType, BaseRequest baseRequest) {
        super.onNoData(requestType, baseRequest);
        completeDoor(requestType,EfunResourceUtil.findStringIdByName(getActivity(),"epd_empty_error"),baseRequest);
    }
}
