/*
 * Holds one value whose meaning depends on an integer kind, and implements many small interfaces
 * on top of it. Each interface method casts value to the type it needs, so a method whose cast
 * does not fit a non-null held value throws ClassCastException. Constructors set kind and build
 * the matching value, for example a byte stream for kind 10 or an identity set of bitmaps for kind
 * 14, while release, toString and attach also switch on kind. The ChainBuilder setters keep no
 * state and return this for chaining.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TypedHolder implements ResultCallback, ObjectPool, TaskContinuation, CompleterResolver, ValueCurve, ChainBuilder, FileCache, PositionCalculator, TextAppender, ValueSupplier, CloseHandler {
    /**
     * Chooses what value holds and which branch release, toString and attach take.
     */
    public final int kind;
    /**
     * Mutable and untyped; for kind 7 it starts null and becomes an ArrayList of OrderedEntry on
     * first insert.
     */
    public Object value;

    /**
     * Fallback for the default constructor branch when the reflective lookup throws.
     */
    public static final KindedInfoFactory DEFAULT_FACTORY = new KindedInfoFactory(1);

    public TypedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                this.value = null;
                return;
            case 9:
                this.value = new LinkedHashMap();
                return;
            case 10:
                this.value = new ByteArrayOutputStream();
                return;
            case 14: {
                // The set compares bitmaps by identity, so get and release track the exact objects
                // created.
                Set set = Collections.newSetFromMap(new IdentityHashMap());
                Objects.requireNonNull(set);
                this.value = set;
                return;
            }
            case 17:
                this.value = (ExtraSupportedSurfaceCombinationsQuirk) QuirkRegistry.QUIRKS.get(ExtraSupportedSurfaceCombinationsQuirk.class);
                return;
            case 24:
                this.value = (ExtraCroppingQuirk) QuirkRegistry.QUIRKS.get(ExtraCroppingQuirk.class);
                return;
            default: {
                // Any kind not listed lands here: the composite lists KindedInfoFactory.BASE
                // first, then the factory returned by the static getInstance found through
                // reflection, or DEFAULT_FACTORY if that lookup throws.
                InfoFactory factory = DEFAULT_FACTORY;
                try {
                    factory = (InfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance").invoke(null);
                } catch (Exception e) {
                    // keeps the default factory when the descriptor factory is not available
                }
                CompositeInfoFactory composite = new CompositeInfoFactory();
                composite.factories = new InfoFactory[] {KindedInfoFactory.BASE, factory};
                this.value = composite;
                return;
            }
        }
    }

    public TypedHolder(Set set) {
        this.kind = 0;
        this.value = new HashMap();

        // Keys each instance by its runtime class, so a later element of the same class replaces
        // an earlier one.
        for (SetEntry element : (Set<SetEntry>) set) {
            Objects.requireNonNull(element);
            ((Map) this.value).put(element.instance.getClass(), element.instance);
        }
    }

    public TypedHolder(Class cls) {
        this.kind = 26;
        // Calling getClass only forces a NullPointerException for a null class.
        cls.getClass();
        this.value = cls;
    }

    public TypedHolder(Map map) {
        this.kind = 13;

        // Every key is validated before copying; the copy keeps insertion order and is wrapped as
        // unmodifiable.
        for (String key : (Set<String>) map.keySet()) {
            KeyValidator.validate(key);
        }

        this.value = Collections.unmodifiableMap(new LinkedHashMap(map));
    }

    public TypedHolder(HeldTarget target) {
        this.kind = 8;
        NullChecks.checkNotNull(target);
        this.value = target;
    }

    public TypedHolder(boolean bool) {
        this.kind = 5;
        this.value = new AtomicBoolean(bool);
    }

    public TypedHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * The flag is not used and value stays null.
     */
    public TypedHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Kind 2 holder for a non-hierarchical CollectionInfo with the given rows, columns and
     * selection mode.
     */
    public static TypedHolder forCollectionInfo(int rowCount, int columnCount, int selectionMode) {
        return new TypedHolder(2, AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
    }

    @Override
    public Object get() {
        return (Map) this.value;
    }

    /**
     * Keeps entries ordered by key.order: the new entry goes before the first one with a strictly
     * greater order, so equal orders keep arrival order, and inserting order 3 into [1, 3, 5]
     * gives [1, 3, 3 new, 5].
     */
    public void insertSorted(OrderedEntry newEntry) {
        if (this.value == null) {
            this.value = new ArrayList();
        }

        int i = 0;
        while (true) {
            ArrayList entries = (ArrayList) this.value;
            if (i >= entries.size()) {
                entries.add(newEntry);
                return;
            } else {
                if (((OrderedEntry) entries.get(i)).key.order > newEntry.key.order) {
                    entries.add(i, newEntry);
                    return;
                }

                i++;
            }
        }
    }
    
    /**
     * Does nothing when the other list is null; otherwise creates this list sized to the other one
     * if needed and inserts each entry in turn, keeping the sort.
     */
    public void addAll(TypedHolder typedHolder) {
        if (typedHolder.value != null) {
            if (this.value == null) {
                this.value = new ArrayList(((ArrayList) typedHolder.value).size());
            }

            for (OrderedEntry entry : (ArrayList<OrderedEntry>) typedHolder.value) {
                insertSorted(entry);
            }
        }
    }

    /**
     * Any exception from encoding or writing is reported through ErrorReporter and not rethrown.
     */
    public void writeCertificate(CertificateData certificate) {
        try {
            ((ByteArrayOutputStream) this.value).write(certificate.getEncoded());
        } catch (Exception e) {
            ErrorReporter.report(e.getMessage(), e);
        }
    }

    public void writeBytes(byte[] bytes) {
        try {
            ((ByteArrayOutputStream) this.value).write(bytes);
        } catch (Exception ex) {
            ErrorReporter.report(ex.getMessage(), ex);
        }
    }

    /**
     * Closes the held resource and ignores cause.
     */
    @Override
    public void onClose(Throwable cause) throws Exception {
        ((CloseableResource) this.value).close();
    }

    /**
     * Writes the int big-endian, so 0x01020304 becomes bytes 01 02 03 04.
     */
    public void writeInt(int v) {
        ByteArrayOutputStream out = (ByteArrayOutputStream) value;
        out.write((byte) (v >>> 24));
        out.write((byte) (v >>> 16));
        out.write((byte) (v >>> 8));
        out.write((byte) v);
    }

    /**
     * Joins entries with a comma and space; when an entry's get() is Boolean.TRUE its nested
     * content follows the key with no equals sign, otherwise the text is key=value, and an empty
     * map leaves the builder unchanged.
     */
    @Override
    public StringBuilder appendTo(StringBuilder parent) {
        Map<String, DescribedValue> map = (Map) value;

        String delimiter = "";
        for (Map.Entry<String, DescribedValue> entry : map.entrySet()) {
            parent.append(delimiter);
            delimiter = ", ";
            String key = entry.getKey();
            DescribedValue valueProvider = entry.getValue();
            parent.append(key);

            if (Boolean.TRUE.equals(valueProvider.get())) {
                valueProvider.getNested().appendContent(parent);
            } else {
                parent.append("=");
                valueProvider.appendTo(parent);
            }
        }

        return parent;
    }

    @Override
    public ChainBuilder setItems(List list) {
        return this;
    }

    /**
     * Removes any entry under the key before putting the new one.
     */
    @Override
    public void put(FileKey key, EntryWriter writer) {
        Objects.requireNonNull(key);
        FileCache cache = (FileCache) this.value;
        cache.delete(key);
        cache.put(key, writer);
    }

    @Override
    public BuiltResult build() {
        return (FallbackResult) this.value;
    }

    /**
     * Kind 6 hands the bitmap to a BitmapConsumer and recycles it in finally, even if the consumer
     * throws; other kinds drop it from the tracking set and then recycle it.
     */
    @Override
    public void release(Object obj) {
        switch (this.kind) {
            case 6: {
                Bitmap bitmap = (Bitmap) obj;
                try {
                    ((BitmapConsumer) this.value).accept(bitmap);
                } finally {
                    bitmap.recycle();
                }
                break;
            }
            default: {
                Bitmap bitmap = (Bitmap) obj;
                Objects.requireNonNull(bitmap);
                ((Set) this.value).remove(bitmap);
                bitmap.recycle();
                break;
            }
        }
    }

    @Override
    public void clear() {
        ((FileCache) this.value).clear();
    }

    /**
     * The cast only checks that result is a Void, which can only be null; nothing else happens.
     */
    @Override
    public void onResult(Object result) {
        Void unused = (Void) result;
    }

    /**
     * throw null raises a NullPointerException.
     */
    @Override
    public ChainBuilder setKind(int level) {
        // zero stands for a missing value
        if (level == 0) {
            throw null;
        }
        return this;
    }

    @Override
    public File getFile(FileKey key) {
        Objects.requireNonNull(key);
        return ((FileCache) this.value).getFile(key);
    }

    @Override
    public ChainBuilder setOption(BuildOption option) {
        return this;
    }

    /**
     * RGB_565 uses two bytes per pixel, so a 1 by ceil(size / 2) bitmap holds size bytes rounded
     * up to even: size 5 gives height 3 and 6 bytes. Each bitmap joins the set so release can
     * remove it.
     */
    @Override
    public Object get(int size) {
        Bitmap bitmap = Bitmap.createBitmap(1, (int) Math.ceil(size / 2.0), Bitmap.Config.RGB_565);
        Objects.requireNonNull(bitmap);
        ((Set) this.value).add(bitmap);
        return bitmap;
    }

    /**
     * Always 0 regardless of input.
     */
    @Override
    public float velocityAt(float f, float f2) {
        return 0;
    }

    /**
     * Ignores the first four arguments and resolves the position from the owner's current state
     * value, index and count.
     */
    @Override
    public int calculatePosition(int size, int format, int difference, int reverseDifference, int index, int count) {
        return PositionMath.resolve(((PositionOwner) this.value).state.getValue(), index, count);
    }

    @Override
    public ChainBuilder withDefaults() {
        return this;
    }

    @Override
    public ChainBuilder withoutDefaults() {
        return this;
    }

    @Override
    public ChainBuilder withHidden() {
        return this;
    }

    /**
     * With null settings it logs a warning and skips sending; otherwise the controller is
     * prepared, its report sender is handed the worker executor and unsentReportsResult is
     * completed. Both paths return a task already holding null.
     */
    @Override
    public TaskHandle then(Object settings) {
        AppSettings appSettings = (AppSettings) settings;
        ReportContext context = (ReportContext) this.value;

        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return TaskFactory.forValue(null);
        }

        CrashReportController controller = context.controller;
        CrashReportController.prepare(controller);
        controller.reportSender.send(null, controller.workers.executor);
        controller.unsentReportsResult.complete(null);

        return TaskFactory.forValue(null);
    }

    @Override
    public ChainBuilder setRegion(Region region) {
        Objects.requireNonNull(region);
        return this;
    }

    @Override
    public float transform(float f) {
        return ((DelegateCurve) this.value).transform(f);
    }

    @Override
    public ChainBuilder setScope(BuildScope scope) {
        Objects.requireNonNull(scope);
        return this;
    }

    @Override
    public ChainBuilder withPreserved() {
        return this;
    }

    @Override
    public ChainBuilder setHint(BuildHint hint) {
        return this;
    }

    @Override
    public ChainBuilder withSynthetic() {
        return this;
    }

    @Override
    public ChainBuilder setSource(BuildSource source) {
        Objects.requireNonNull(source);
        return this;
    }

    /**
     * Kind 7 lists each entry's text followed by a newline, or an empty string when no entry was
     * ever added; other kinds use Object.toString.
     */
    @Override
    public String toString() {
        String text;

        switch (this.kind) {
            case 7:
                if (this.value == null) {
                    text = "";
                } else {
                    StringBuilder builder = new StringBuilder();
                    for (OrderedEntry entry : (ArrayList<OrderedEntry>) this.value) {
                        builder.append(entry.toString());
                        builder.append('\n');
                    }

                    text = builder.toString();
                }

                break;

            default:
                return super.toString();
        }

        return text;
    }

    /**
     * Stores the completer once, so a second attach fails checkState; kind 18 works on
     * FutureChainState, every other kind on ListFutureState, and the returned string labels the
     * future.
     */
    @Override
    public Object attach(ResultCompleter completer) {
        switch (this.kind) {
            case 18: {
                FutureChainState chainState = (FutureChainState) this.value;
                StateChecks.checkState("The result can only set once!", chainState.completer == null);
                chainState.completer = completer;
                return "FutureChain[" + chainState + "]";
            }

            default: {
                ListFutureState futureState = (ListFutureState) this.value;
                StateChecks.checkState("The result can only set once!", futureState.completer == null);
                futureState.completer = completer;
                return "ListFuture[" + this + "]";
            }
        }
    }

    @Override
    public ChainBuilder withChanged() {
        return this;
    }

    @Override
    public ChainBuilder setTarget(BuildTarget target) {
        Objects.requireNonNull(target);
        return this;
    }

    @Override
    public ChainBuilder setFilter(BuildFilter filter) {
        Objects.requireNonNull(filter);
        return this;
    }

    @Override
    public void delete(FileKey key) {
        Objects.requireNonNull(key);
        ((FileCache) this.value).delete(key);
    }

    @Override
    public ChainBuilder withReset() {
        return this;
    }

}
