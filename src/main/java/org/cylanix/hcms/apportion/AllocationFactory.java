/*
 * Maps a method name to a freshly built allocation calculator on every call. Both metering names
 * share the meter strategy, and an unknown name yields null.
 */
package org.cylanix.hcms.apportion;

/**
 * 热计量分摊方法
 * 1.温度面积法
 * 2.通断时间面积法
 * 3.流温法
 * 4.热表法 / 计量温控一体化法
 */
public class AllocationFactory {
    public static final String BasedOnTempLAW = "温度面积法";
    public static final String HeatingTimeAndAreaLAW = "通断时间面积法";
    public static final String FlowAndTempLAW = "流温法";
    public static final String HeatmeterLAW = "热表法";
    public static final String MeasureThermostatLAW = "计量温控一体化法";
    /**
     * Lists all five accepted names in a different order from the class comment and the switch.
     */
    public static final String[] strategyTypes = {BasedOnTempLAW, FlowAndTempLAW, HeatingTimeAndAreaLAW,
            HeatmeterLAW, MeasureThermostatLAW};

    public static IAllocation getCalculater(String mothod) {
        // A null name throws NullPointerException here, because switching on a String dereferences
        // it.
        switch (mothod) {
            case BasedOnTempLAW:
                return new AllocaByTemperature();
            case HeatmeterLAW:
            case MeasureThermostatLAW:
                return new AllocaByMeter();
            case HeatingTimeAndAreaLAW:
                return new AllocaByTimeAndArea();
            case FlowAndTempLAW:
                return new AllocaByTemperatureAndFlow();
            default:
                return null;
        }
    }
}
