import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Rewrites old Android Support Library AARs/jars to AndroidX with the Jetifier processor
 * (com.android.tools.build.jetifier:jetifier-processor:1.0.0-beta10) and its default mapping.
 *
 * Usage: java -cp JETIFIER_CLASSPATH Jetify.java IN.aar OUT.aar [IN2.aar OUT2.aar ...]
 * (a JDK 11+ single-file program; pom.xml copies the class path to target/jetify/tool). Prints the processor's result.
 */
public class Jetify {
    @SuppressWarnings("deprecation")
    public static void main(String[] args) throws Exception {
        if (args.length == 0 || args.length % 2 != 0) {
            System.err.println("usage: java -cp JETIFIER_CLASSPATH Jetify.java IN.aar OUT.aar [IN2.aar OUT2.aar ...]");
            System.exit(2);
        }
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        if (config == null) throw new IllegalStateException("jetifier default config not found on the class path");
        Processor processor = Processor.Companion.createProcessor4(
                config,
                false,  // reversedMode: false = support library -> AndroidX
                false,  // rewritingSupportLib
                false,  // useFallbackIfTypeIsMissing
                false,  // allowAmbiguousPackages
                true,   // stripSignatures
                null,   // dataBindingVersion
                TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        Set<FileMapping> files = new LinkedHashSet<>();
        for (int i = 0; i < args.length; i += 2) {
            File in = new File(args[i]);
            if (!in.isFile()) throw new IllegalArgumentException("no such input file: " + in);
            File out = new File(args[i + 1]);
            if (out.isFile() && out.lastModified() >= in.lastModified()) continue; // already jetified
            if (out.getAbsoluteFile().getParentFile() != null) out.getAbsoluteFile().getParentFile().mkdirs();
            files.add(new FileMapping(in, out));
        }
        if (!files.isEmpty()) System.out.println(processor.transform(files, false));
    }
}
