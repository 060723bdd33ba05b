/*
 * main runs the steps in a fixed order. unpack fills a package-to-folder map from each library's
 * manifest, library assets are merged into one folder, and aapt builds R.java and the resource
 * package. The app's R is then edited as text, and the library R classes are written from its
 * nested class names. unpack marks each finished AAR with a .done file under target/aar, so later
 * runs reuse it. rewriteRes edits library XML once per unpack, while restoreLStar edits the
 * generated R text after every aapt run.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec-maven-plugin) before compiling: unpacks every AAR that
 * dependency:copy-dependencies put under target/aars (classes onto the class path, res/ rewritten
 * so that Debian's aapt accepts it), then runs aapt once over the app's res and all library res.
 * It writes the app's R, one small R per library package (subclasses of the app's R classes), and
 * target/resources.ap_ for Robolectric.
 * Usage: java build/AndroidResources.java BASEDIR
 */
public class AndroidResources {
    /**
     * Package whose R.java aapt writes under the generated folder; a library declaring this same
     * package gets no extra R.
     */
    static final String APP = "com.alrorio.bletemp";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Attribute id that restoreLStar inserts into styleable arrays; it is compared with the other
     * ids numerically through Long.decode.
     */
    static final String LSTAR = "0x01010647";

    public static void main(String[] args) throws Exception {
        // args[0] must be given; making it absolute keeps every path handed to aapt absolute.
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path target = base.resolve("target");
        Path unpacked = target.resolve("aar");
        Path gen = target.resolve("generated-sources/r");
        // TreeMap keyed by package, so aapt's -S list and the asset copy follow package order; an
        // AAR declaring a package already seen replaces the earlier folder.
        Map<String, Path> libs = new TreeMap<>();
        unpack(target.resolve("aars"), unpacked, target.resolve("classes"), libs);
        // Test AARs only add classes to test-classes; their packages go into a discarded map, so
        // aapt never sees their res or assets.
        unpack(target.resolve("test-aars"), unpacked, target.resolve("test-classes"), new TreeMap<>());

        // Rebuilt from empty so R files of libraries no longer present do not survive.
        deleteTree(gen);
        Files.createDirectories(gen);
        // Library assets (e.g. phone number metadata) go into the resource package as Android merges them.
        Path assets = target.resolve("assets");
        deleteTree(assets);
        Files.createDirectories(assets);
        for (Path lib : libs.values()) {
            // copyTree replaces existing files, so when two libraries ship the same asset path the
            // one later in package order wins.
            if (Files.isDirectory(lib.resolve("assets"))) copyTree(lib.resolve("assets"), assets);
        }
        // -m puts R.java into package folders under -J, and --auto-add-overlay lets later -S
        // folders add resources the earlier ones lack. aapt gives earlier -S folders precedence,
        // so the app's res goes first.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-I", FRAMEWORK, "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Path lib : libs.values()) {
            if (Files.isDirectory(lib.resolve("res"))) {
                cmd.add("-S");
                cmd.add(lib.resolve("res").toString());
            }
        }
        cmd.addAll(List.of("-A", assets.toString(), "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO shows aapt's messages in the build log; a nonzero exit stops the build before
        // R is read.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Path appR = gen.resolve(APP.replace('.', '/')).resolve("R.java");
        String r = Files.readString(appR);
        // Dropping final on the nested classes lets each library R extend them; the outer R class
        // stays final.
        r = r.replace("public static final class", "public static class");
        // Works on the edited text; restoreLStar matches only int[] and int fields, which the
        // replace above does not touch.
        r = restoreLStar(r, libs.values());
        Files.writeString(appR, r);
        Set<String> types = new HashSet<>();
        // Collects nested class names such as attr, id or styleable, which every library R
        // mirrors.
        Matcher m = Pattern.compile("public static class (\\w+)").matcher(r);
        while (m.find()) types.add(m.group(1));
        for (Map.Entry<String, Path> e : libs.entrySet()) {
            String pkg = e.getKey();
            if (pkg.equals(APP)) continue;
            // Each library R holds empty subclasses, so a reference like lib.R.string.x reaches
            // the inherited constant of the app's R.string.
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (String t : types) {
                sb.append("    public static final class ").append(t).append(" extends ")
                        .append(APP).append(".R.").append(t).append(" {}\n");
            }
            sb.append("}\n");
            Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
    }

    /** Unpacks each AAR once: classes.jar and libs/*.jar into classesDir, res/ rewritten. */
    static void unpack(Path aars, Path unpacked, Path classesDir, Map<String, Path> libs) throws IOException {
        // No folder, as when there are no test AARs, means nothing to unpack.
        if (!Files.isDirectory(aars)) return;
        List<Path> list;
        try (Stream<Path> s = Files.list(aars)) {
            // Sorted so the unpack order, and which AAR wins a shared package, is the same on
            // every run.
            list = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : list) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = unpacked.resolve(name);
            // .done is written last, so an interrupted unpack leaves none and the next run deletes
            // the partial folder and starts again.
            Path done = dir.resolve(".done");
            if (!Files.exists(done)) {
                deleteTree(dir);
                // A null prefix extracts every entry; unzip closes the stream when done.
                unzip(Files.newInputStream(aar), dir, null);
                for (Path jar : jars(dir)) {
                    // A later jar overwrites same-named entries from an earlier one.
                    unzip(Files.newInputStream(jar), classesDir, "META-INF/");
                }
                if (Files.isDirectory(dir.resolve("res"))) rewriteRes(dir.resolve("res"));
                Files.writeString(done, "");
            }
            // Read on every run, cached or not, so libs is always refilled. The first package
            // attribute names the library; with none, its res and assets are left out but its
            // classes stay.
            String manifest = Files.readString(dir.resolve("AndroidManifest.xml"));
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
            if (m.find()) libs.put(m.group(1), dir);
        }
    }

    static List<Path> jars(Path dir) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                s.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        return jars;
    }

    /** Extracts a zip; entries under skipPrefix are left out, except META-INF/services. */
    static void unzip(InputStream in, Path to, String skipPrefix) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            ZipEntry e;
            while ((e = zip.getNextEntry()) != null) {
                String n = e.getName();
                // With META-INF/ as prefix, META-INF/MANIFEST.MF is skipped while
                // META-INF/services/x is kept.
                if (skipPrefix != null && n.startsWith(skipPrefix) && !n.startsWith("META-INF/services/")) continue;
                Path out = to.resolve(n).normalize();
                // An entry such as ../x resolves outside the target folder and is dropped.
                if (!out.startsWith(to)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    // Parent folders are made here because a zip need not hold entries for its
                    // directories.
                    Files.createDirectories(out.getParent());
                    Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** Rewrites a library's res/ into what Debian's aapt (API 29) accepts. */
    static void rewriteRes(Path res) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) {
            dirs = s.collect(Collectors.toList());
        }
        // Finds -v plus digits anywhere in a folder name: values-v31 gives 31 and is deleted,
        // while values-v21 stays.
        Pattern version = Pattern.compile("-v(\\d+)");
        // Filled from every XML file of this library before any file is rewritten, so a macro
        // defined in one file is expanded in others; with duplicate names the last file read wins.
        Map<String, String> macros = new HashMap<>();
        for (Path d : dirs) {
            Matcher v = version.matcher(d.getFileName().toString());
            // Deleting first keeps those folders' XML out of the walk below.
            if (v.find() && Integer.parseInt(v.group(1)) >= 30) deleteTree(d);
        }
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        // Only macros whose body holds no element match; trailing whitespace is taken so the
        // definition's line goes with it.
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        for (Path f : files) {
            Matcher mm = macro.matcher(Files.readString(f));
            while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
        }
        for (Path f : files) {
            String s = Files.readString(f);
            String t = macro.matcher(s).replaceAll("");
            for (Map.Entry<String, String> e : macros.entrySet()) {
                // Covers a reference closing an attribute value, as in android:text="@macro/m",
                // and one standing alone as element text.
                t = t.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                        .replace(">@macro/" + e.getKey() + "<", ">" + e.getValue() + "<");
            }
            // Order matters: the format strip first turns <attr name="android:lStar"
            // format="float"/> into <attr name="android:lStar"/>, which the next step removes. A
            // dimen such as 50% becomes a fraction item.
            t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                    .replaceAll("<attr name=\"android:(\\w+)\"\\s+format=\"[^\"]*\"", "<attr name=\"android:$1\"")
                    .replaceAll("<attr format=\"[^\"]*\"\\s+name=\"android:(\\w+)\"", "<attr name=\"android:$1\"")
                    .replaceAll("\\s*<attr name=\"android:lStar\"\\s*/>", "")
                    .replaceAll("\\s+android:lStar=\"[^\"]*\"", "")
                    .replace("\"@id/", "\"@+id/")
                    .replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%)</dimen>",
                            "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
            if (!t.equals(s)) Files.writeString(f, t);
        }
    }

    /**
     * aapt links against API 29, which has no android:lStar; libraries still read
     * R.styleable.X_android_lStar at run time, so the attribute goes back into those styleables.
     */
    static String restoreLStar(String r, Collection<Path> libs) throws IOException {
        // A TreeSet drops names listed by several libraries and gives a fixed order.
        Set<String> styleables = new TreeSet<>();
        for (Path lib : libs) {
            Path txt = lib.resolve("R.txt");
            if (!Files.exists(txt)) continue;
            for (String line : Files.readAllLines(txt)) {
                Matcher m = Pattern.compile("^int styleable (\\w+)_android_lStar ").matcher(line);
                // From a line like int styleable Foo_android_lStar 2 this keeps Foo.
                if (m.find()) styleables.add(m.group(1));
            }
        }
        for (String name : styleables) {
            Matcher arr = Pattern.compile("public static final int\\[\\] " + name + " = \\{([^}]*)\\};").matcher(r);
            // Skipped when the app's R has no such array or already has the index field.
            if (!arr.find() || r.contains(" " + name + "_android_lStar ")) continue;
            List<String> ids = new ArrayList<>();
            for (String id : arr.group(1).split(",")) if (!id.isBlank()) ids.add(id.trim());
            int pos = 0;
            while (pos < ids.size() && Long.decode(ids.get(pos)) < Long.decode(LSTAR)) pos++;
            ids.add(pos, LSTAR);
            // The array is rebuilt with the new id and followed at once by the Foo_android_lStar
            // index field holding pos.
            StringBuilder out = new StringBuilder(r.substring(0, arr.start()));
            out.append("public static final int[] ").append(name).append(" = {\n            ")
                    .append(String.join(", ", ids)).append("\n        };\n")
                    .append("        public static final int ").append(name).append("_android_lStar = ")
                    .append(pos).append(";");
            String rest = r.substring(arr.end());
            final int p = pos;
            // Only text after the array is renumbered: with pos 1, Foo_color = 1 becomes 2 while
            // Foo_x = 0 stays, since every entry from pos on moved right by one.
            Matcher f = Pattern.compile("(public static final int " + name + "_\\w+ = )(\\d+);").matcher(rest);
            rest = f.replaceAll(mr -> {
                int i = Integer.parseInt(mr.group(2));
                return Matcher.quoteReplacement(mr.group(1) + (i >= p ? i + 1 : i) + ";");
            });
            // Later styleables are searched in the updated text.
            r = out + rest;
        }
        return r;
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.collect(Collectors.toList())) {
                // Files.walk lists a folder before its contents, so each folder exists before its
                // files are copied.
                Path out = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(out);
                else Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before their folders; a missing path returns at once.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
