/*
 * Command-line driver that picks an allocation calculator by the name in the first argument and
 * reads one room per non-blank line of standard input. It passes the second and third arguments to
 * alloca as the total heating and flowing, then prints one line per result.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.cylanix.hcms.apportion.AllocationFactory;
import org.cylanix.hcms.apportion.IAllocation;

/**
 * Apportions a total heating and flowing among the rooms read from standard input, one a line:
 * target area timeOn timeOff tempOn tempOff
 */
public class Apportion {
    public static void main(String[] args) throws Exception {
        String name = args[0];
        IAllocation calculator = AllocationFactory.getCalculater(name);
        // A null from the factory marks an unknown name, so the valid names are printed before
        // exiting with status 1.
        if (calculator == null) {
            System.out.println("unknown method: " + name);
            System.out.println(String.join(" ", AllocationFactory.strategyTypes));
            System.exit(1);
        }
        List<IAllocation.Parameter> parameters = new ArrayList<>();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.trim().isEmpty()) {
                continue;
            }
            String[] f = line.trim().split("\\s+");
            // Parameter is an inner class, so each one is built through the chosen calculator
            // instance.
            IAllocation.Parameter p = calculator.new Parameter();
            p.target = f[0];
            p.area = Double.parseDouble(f[1]);
            p.timeOn = Double.parseDouble(f[2]);
            p.timeOff = Double.parseDouble(f[3]);
            p.tempOn = Double.parseDouble(f[4]);
            p.tempOff = Double.parseDouble(f[5]);
            parameters.add(p);
        }
        // The totals are parsed only after all input is read, and a null list from alloca is
        // reported instead of printed.
        List<IAllocation.Result> results = calculator.alloca(Double.parseDouble(args[1]), Double.parseDouble(args[2]), parameters);
        if (results == null) {
            System.out.println(name + ": no result");
            return;
        }
        for (IAllocation.Result r : results) {
            System.out.println(r.target + " " + r.heating + " " + r.flowing + " " + r.openTime);
        }
    }
}
