package unnamed;

import java.util.List;

/**
 * A fluent builder: each call sets one part and answers the builder; build() answers the result.
 */
public interface ChainBuilder {
    ChainBuilder setItems(List list);

    ChainBuilder setKind(int level);

    ChainBuilder setOption(BuildOption option);

    ChainBuilder setRegion(Region region);

    ChainBuilder setScope(BuildScope scope);

    ChainBuilder setHint(BuildHint hint);

    ChainBuilder setSource(BuildSource source);

    ChainBuilder setTarget(BuildTarget target);

    ChainBuilder setFilter(BuildFilter filter);

    ChainBuilder withDefaults();

    ChainBuilder withoutDefaults();

    ChainBuilder withHidden();

    ChainBuilder withPreserved();

    ChainBuilder withSynthetic();

    ChainBuilder withChanged();

    ChainBuilder withReset();

    BuiltResult build();
}
