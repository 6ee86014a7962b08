/*
 * Carries shipment tracking data: a tracking code, a carrier code and name, state fields and a
 * list of trace entries. Each trace entry is a nested TracesBean with a station, a time and an
 * action. Getters shield callers from null, mostly by returning "", but the code and state getters
 * return fixed Chinese placeholder text instead. Both classes implement Serializable, so an
 * instance can be serialized with its traces.
 */
package com.privaren.yxshop.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LogisticsBean implements Serializable {

    private String LogisticCode;
    private String ShipperCode;
    private String State;
    private String EBusinessID;
    private boolean Success;
    private String StateEx;
    private String Location;
    private String ShipperName;
    private String OrderCode;
    private List<TracesBean> Traces;

    public String getStateEx() {
        if(StateEx == null)return "";
        return StateEx;
    }

    public void setStateEx(String stateEx) {
        StateEx = stateEx;
    }

    public String getLogisticCode() {
        // A null code reads back as a placeholder message rather than "". A caller therefore
        // cannot tell an unset code from one that holds that exact text.
        if (LogisticCode == null) return "暂无单号";
        return LogisticCode;
    }

    public void setLogisticCode(String LogisticCode) {
        this.LogisticCode = LogisticCode;
    }

    public String getShipperCode() {
        if(ShipperCode == null)return "";
        return ShipperCode;
    }

    public void setShipperCode(String ShipperCode) {
        this.ShipperCode = ShipperCode;
    }

    public String getState() {
        // A null State likewise yields a placeholder message rather than "". This matters to any
        // code that compares the state against known values.
        if(State == null)return "暂无物流";
        return State;
    }

    public void setState(String State) {
        this.State = State;
    }

    public String getEBusinessID() {
        if(EBusinessID == null)return "";
        return EBusinessID;
    }

    public void setEBusinessID(String EBusinessID) {
        this.EBusinessID = EBusinessID;
    }

    public boolean isSuccess() {
        // This is a plain boolean, so it reads false until setSuccess(true) is called.
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public String getOrderCode() {
        if(OrderCode == null)return "";
        return OrderCode;
    }

    public void setOrderCode(String OrderCode) {
        this.OrderCode = OrderCode;
    }

    public String getLocation() {
        if(Location == null)return "";
        return Location;
    }

    public void setLocation(String Location) {
        this.Location = Location;
    }

    public List<TracesBean> getTraces() {
        // The fallback list is created fresh on each call and never stored, so anything added to
        // it is lost. Use setTraces to attach entries.
        if(Traces == null) return new ArrayList<>();
        return Traces;
    }

    public void setTraces(List<TracesBean> Traces) {
        this.Traces = Traces;
    }

    public String getShipperName() {
        if(ShipperName == null)return "";
        return ShipperName;
    }

    public void setShipperName(String ShipperName) {
        this.ShipperName = ShipperName;
    }

    /**
     * The class is static, so it can be created and serialized without an enclosing LogisticsBean.
     * Its three getters map null to "".
     */
    public static class TracesBean implements Serializable{

        private String AcceptStation;
        private String AcceptTime;
        private String Action;

        public String getAction() {
            if(Action == null)return "";
            return Action;
        }

        public void setAction(String Action) {
            this.Action = Action;
        }

        public String getAcceptStation() {
            if(AcceptStation == null)return "";
            return AcceptStation;
        }

        public void setAcceptStation(String AcceptStation) {
            this.AcceptStation = AcceptStation;
        }

        public String getAcceptTime() {
            if(AcceptTime == null)return "";
            return AcceptTime;
        }

        public void setAcceptTime(String AcceptTime) {
            this.AcceptTime = AcceptTime;
        }
    }
}
