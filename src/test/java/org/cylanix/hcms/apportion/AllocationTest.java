/*
 * JUnit 5 checks of the calculators obtained from AllocationFactory, each fed rooms built by the
 * rooms helper and compared with assertResult. The tests pin the split each named method gives for
 * a heating and flowing total, and the name-to-class order of strategyTypes. They also pin what
 * unknown names, null names and an empty room list produce.
 */
package org.cylanix.hcms.apportion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class AllocationTest {

    /** rooms: {area, timeOn, timeOff, tempOn, tempOff} each, targets "r0", "r1", ... */
    private static List<IAllocation.Parameter> rooms(IAllocation calculator, double[]... rows) {
        List<IAllocation.Parameter> parameters = new ArrayList<>();
        for (double[] row : rows) {
            IAllocation.Parameter p = calculator.new Parameter();
            // Targets follow list position, so the first row becomes r0 and the second r1.
            p.target = "r" + parameters.size();
            p.area = row[0];
            p.timeOn = row[1];
            p.timeOff = row[2];
            p.tempOn = row[3];
            p.tempOff = row[4];
            parameters.add(p);
        }
        return parameters;
    }

    private static void assertResult(IAllocation.Result r, String target, double heating, double flowing, double openTime) {
        assertEquals(target, r.target);
        // A tolerance of 1e-9 absorbs floating-point rounding in the proportional splits.
        assertEquals(heating, r.heating, 1e-9);
        assertEquals(flowing, r.flowing, 1e-9);
        assertEquals(openTime, r.openTime, 1e-9);
    }

    @Test
    void temperatureAreaSplitsByAreaTimesTemperatureHours() {
        IAllocation calculator = AllocationFactory.getCalculater(AllocationFactory.BasedOnTempLAW);
        // The expected values match weights of area times (timeOn*tempOn + timeOff*tempOff):
        // 100*(10*20+14*10)=34000 and 50*340=17000, so 510 splits 340/170 and 51 splits 34/17,
        // with openTime equal to timeOn.
        List<IAllocation.Result> results = calculator.alloca(510, 51,
                rooms(calculator, new double[]{100, 10, 14, 20, 10}, new double[]{50, 10, 14, 20, 10}));
        assertEquals(2, results.size());
        assertResult(results.get(0), "r0", 340, 34, 10);
        assertResult(results.get(1), "r1", 170, 17, 10);
        // same area: the off-period temperature still weighs, 340 against 200 degree-hours
        results = calculator.alloca(540, 54,
                rooms(calculator, new double[]{1, 10, 14, 20, 10}, new double[]{1, 10, 14, 20, 0}));
        assertResult(results.get(0), "r0", 340, 34, 10);
        assertResult(results.get(1), "r1", 200, 20, 10);
    }

    @Test
    void timeAreaSplitsByAreaTimesOnShare() {
        IAllocation calculator = AllocationFactory.getCalculater(AllocationFactory.HeatingTimeAndAreaLAW);
        // The expected values match weights of area times timeOn/(timeOn+timeOff): 100*0.75=75 and
        // 100*0.5=50, so 1000 splits 600/400, and openTime is each room's timeOn.
        List<IAllocation.Result> results = calculator.alloca(1000, 100,
                rooms(calculator, new double[]{100, 6, 2, 0, 0}, new double[]{100, 4, 4, 0, 0}));
        assertEquals(2, results.size());
        assertResult(results.get(0), "r0", 600, 60, 6);
        assertResult(results.get(1), "r1", 400, 40, 4);
        // same on share: the area alone weighs
        results = calculator.alloca(300, 30, rooms(calculator, new double[]{200, 4, 4, 0, 0}, new double[]{100, 4, 4, 0, 0}));
        assertResult(results.get(0), "r0", 200, 20, 4);
        assertResult(results.get(1), "r1", 100, 10, 4);
    }

    @Test
    void meterGivesEveryRoomTheWholeTotals() {
        for (String name : Arrays.asList(AllocationFactory.HeatmeterLAW, AllocationFactory.MeasureThermostatLAW)) {
            IAllocation calculator = AllocationFactory.getCalculater(name);
            // Both meter-based names must give each room the undivided totals, whatever its area,
            // times or temperatures.
            List<IAllocation.Result> results = calculator.alloca(1000, 100,
                    rooms(calculator, new double[]{100, 6, 2, 20, 10}, new double[]{50, 4, 4, 18, 12}));
            assertEquals(2, results.size());
            assertResult(results.get(0), "r0", 1000, 100, 6);
            assertResult(results.get(1), "r1", 1000, 100, 4);
        }
    }

    @Test
    void factoryMapsEachNameToItsCalculator() {
        // This order must match strategyTypes, and both meter names map to AllocaByMeter.
        Class<?>[] expected = {AllocaByTemperature.class, AllocaByTemperatureAndFlow.class, AllocaByTimeAndArea.class,
                AllocaByMeter.class, AllocaByMeter.class};
        assertEquals(expected.length, AllocationFactory.strategyTypes.length);
        for (int i = 0; i < expected.length; i++) {
            assertSame(expected[i], AllocationFactory.getCalculater(AllocationFactory.strategyTypes[i]).getClass());
        }
        // An unknown name yields null, while a null name throws NullPointerException.
        assertNull(AllocationFactory.getCalculater("面积法"));
        assertThrows(NullPointerException.class, () -> AllocationFactory.getCalculater(null));
    }

    @Test
    void emptyRoomListGivesEmptyResult() {
        for (String name : Arrays.asList(AllocationFactory.BasedOnTempLAW, AllocationFactory.HeatingTimeAndAreaLAW,
                AllocationFactory.HeatmeterLAW)) {
            // Each checked name must return an empty list, not null, when given no rooms.
            assertTrue(AllocationFactory.getCalculater(name).alloca(100, 10, new ArrayList<>()).isEmpty());
        }
    }
}
