package app.iconpack;

/**
 * Stateless adapter that receives a NodeRegistry as a plain Object and fills it with one provider
 * node per listed type. It has no fields, so every instance behaves the same, and one shared
 * INSTANCE is enough.
 */
public final class ComponentRegistry extends Lambda implements Callback {
    /**
     * Shared instance. Since the class holds no state, callers can pass this one object wherever
     * the callback is needed instead of building new ones.
     */
    public static final ComponentRegistry INSTANCE = new ComponentRegistry();

    /**
     * The constructor stays public, so other instances can be made besides INSTANCE. They carry no
     * state and act exactly like it.
     */
    public ComponentRegistry() {
        super(1);
    }

    /**
     * Entry point when this object is used as a callback. It does all its work through registerAll
     * and returns no data of its own.
     */
    @Override
    public final Object invoke(Object nodeRegistry) {
        // The argument must be a NodeRegistry. Any other type fails here with a ClassCastException
        // before anything is registered. A null argument passes the cast but fails with a
        // NullPointerException no later than the first shouldAdd call in registerAll.
        registerAll((NodeRegistry) nodeRegistry);
        // The same UnitResult.UNIT object is returned every time, so callers cannot learn from the
        // result how many nodes were actually added.
        return UnitResult.UNIT;
    }

    /**
     * Creates a node for each dependency type with its factory; each node is also
     * added to the registry when the registry asks for it.
     */
    public final void registerAll(final NodeRegistry nodeRegistry) {
        // Every block below follows the same three steps: take the factory singleton, wrap it with
        // its type key in a NodeState, and hand that to NodeFactory.createNode along with the
        // registry. Each type class appears only once in this method, and the blocks run strictly
        // top to bottom. Nothing catches exceptions here. If createNode or add throws partway
        // through, the nodes already added stay in the registry and every later type is skipped.
        // Calling registerAll again builds a fresh set of nodes around the same factory objects.
        // Whether a second add for the same key is accepted is decided by the registry, not by
        // this method.
        final Dependency001Factory dependency001Factory = Dependency001Factory.INSTANCE;
        // The node is built before the registry is asked whether to add it. So createNode runs,
        // and receives the registry, for every type, even for nodes that end up not being added.
        ProviderNode providerNode = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency001.class), dependency001Factory, 1),
                nodeRegistry
        );
        // shouldAdd is asked again for each node rather than once for the whole method, so its
        // answer may differ from one type to the next. A false result drops only this node and the
        // loop of blocks carries on with the next type.
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode);
        }

        final Dependency002Factory dependency002Factory = Dependency002Factory.INSTANCE;
        ProviderNode providerNode2 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency002.class), dependency002Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode2);
        }

        final Dependency003Factory dependency003Factory = Dependency003Factory.INSTANCE;
        ProviderNode providerNode3 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency003.class), dependency003Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode3);
        }

        // The local's number follows the block's position, not the type name. providerNode4 holds
        // ComponentSet, whose factory does not use the DependencyNNN naming. A new entry needs its
        // own distinct local name, because reusing one would not compile.
        final ComponentSetFactory componentSetFactory = ComponentSetFactory.INSTANCE;
        ProviderNode providerNode4 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(ComponentSet.class), componentSetFactory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode4);
        }

        final Dependency005Factory dependency005Factory = Dependency005Factory.INSTANCE;
        ProviderNode providerNode5 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency005.class), dependency005Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode5);
        }

        final Dependency006Factory dependency006Factory = Dependency006Factory.INSTANCE;
        ProviderNode providerNode6 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency006.class), dependency006Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode6);
        }

        final Dependency007Factory dependency007Factory = Dependency007Factory.INSTANCE;
        ProviderNode providerNode7 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency007.class), dependency007Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode7);
        }

        final Dependency008Factory dependency008Factory = Dependency008Factory.INSTANCE;
        ProviderNode providerNode8 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency008.class), dependency008Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode8);
        }

        final Dependency009Factory dependency009Factory = Dependency009Factory.INSTANCE;
        ProviderNode providerNode9 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency009.class), dependency009Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode9);
        }

        final Dependency010Factory dependency010Factory = Dependency010Factory.INSTANCE;
        ProviderNode providerNode10 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency010.class), dependency010Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode10);
        }

        final Dependency011Factory dependency011Factory = Dependency011Factory.INSTANCE;
        ProviderNode providerNode11 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency011.class), dependency011Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode11);
        }

        final Dependency012Factory dependency012Factory = Dependency012Factory.INSTANCE;
        ProviderNode providerNode12 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency012.class), dependency012Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode12);
        }

        final Dependency013Factory dependency013Factory = Dependency013Factory.INSTANCE;
        ProviderNode providerNode13 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency013.class), dependency013Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode13);
        }

        final Dependency014Factory dependency014Factory = Dependency014Factory.INSTANCE;
        ProviderNode providerNode14 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency014.class), dependency014Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode14);
        }

        final Dependency015Factory dependency015Factory = Dependency015Factory.INSTANCE;
        ProviderNode providerNode15 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency015.class), dependency015Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode15);
        }

        final Dependency016Factory dependency016Factory = Dependency016Factory.INSTANCE;
        ProviderNode providerNode16 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency016.class), dependency016Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode16);
        }

        final Dependency017Factory dependency017Factory = Dependency017Factory.INSTANCE;
        ProviderNode providerNode17 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency017.class), dependency017Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode17);
        }

        final Dependency018Factory dependency018Factory = Dependency018Factory.INSTANCE;
        ProviderNode providerNode18 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency018.class), dependency018Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode18);
        }

        final Dependency019Factory dependency019Factory = Dependency019Factory.INSTANCE;
        ProviderNode providerNode19 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency019.class), dependency019Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode19);
        }

        final Dependency020Factory dependency020Factory = Dependency020Factory.INSTANCE;
        ProviderNode providerNode20 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency020.class), dependency020Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode20);
        }

        final Dependency021Factory dependency021Factory = Dependency021Factory.INSTANCE;
        ProviderNode providerNode21 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency021.class), dependency021Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode21);
        }

        final Dependency022Factory dependency022Factory = Dependency022Factory.INSTANCE;
        ProviderNode providerNode22 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency022.class), dependency022Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode22);
        }

        final Dependency023Factory dependency023Factory = Dependency023Factory.INSTANCE;
        ProviderNode providerNode23 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency023.class), dependency023Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode23);
        }

        final Dependency024Factory dependency024Factory = Dependency024Factory.INSTANCE;
        ProviderNode providerNode24 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency024.class), dependency024Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode24);
        }

        final Dependency025Factory dependency025Factory = Dependency025Factory.INSTANCE;
        ProviderNode providerNode25 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency025.class), dependency025Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode25);
        }

        final Dependency026Factory dependency026Factory = Dependency026Factory.INSTANCE;
        ProviderNode providerNode26 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency026.class), dependency026Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode26);
        }

        final Dependency027Factory dependency027Factory = Dependency027Factory.INSTANCE;
        ProviderNode providerNode27 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency027.class), dependency027Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode27);
        }

        final Dependency028Factory dependency028Factory = Dependency028Factory.INSTANCE;
        ProviderNode providerNode28 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency028.class), dependency028Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode28);
        }

        final Dependency029Factory dependency029Factory = Dependency029Factory.INSTANCE;
        ProviderNode providerNode29 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency029.class), dependency029Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode29);
        }

        final Dependency030Factory dependency030Factory = Dependency030Factory.INSTANCE;
        ProviderNode providerNode30 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency030.class), dependency030Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode30);
        }

        final Dependency031Factory dependency031Factory = Dependency031Factory.INSTANCE;
        ProviderNode providerNode31 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency031.class), dependency031Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode31);
        }

        final Dependency032Factory dependency032Factory = Dependency032Factory.INSTANCE;
        ProviderNode providerNode32 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency032.class), dependency032Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode32);
        }

        final Dependency033Factory dependency033Factory = Dependency033Factory.INSTANCE;
        ProviderNode providerNode33 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency033.class), dependency033Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode33);
        }

        final Dependency034Factory dependency034Factory = Dependency034Factory.INSTANCE;
        ProviderNode providerNode34 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency034.class), dependency034Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode34);
        }

        final Dependency035Factory dependency035Factory = Dependency035Factory.INSTANCE;
        ProviderNode providerNode35 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency035.class), dependency035Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode35);
        }

        final Dependency036Factory dependency036Factory = Dependency036Factory.INSTANCE;
        ProviderNode providerNode36 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency036.class), dependency036Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode36);
        }

        final Dependency037Factory dependency037Factory = Dependency037Factory.INSTANCE;
        ProviderNode providerNode37 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency037.class), dependency037Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode37);
        }

        final Dependency038Factory dependency038Factory = Dependency038Factory.INSTANCE;
        ProviderNode providerNode38 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency038.class), dependency038Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode38);
        }

        final Dependency039Factory dependency039Factory = Dependency039Factory.INSTANCE;
        ProviderNode providerNode39 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency039.class), dependency039Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode39);
        }

        final Dependency040Factory dependency040Factory = Dependency040Factory.INSTANCE;
        ProviderNode providerNode40 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency040.class), dependency040Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode40);
        }

        final Dependency041Factory dependency041Factory = Dependency041Factory.INSTANCE;
        ProviderNode providerNode41 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency041.class), dependency041Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode41);
        }

        final Dependency042Factory dependency042Factory = Dependency042Factory.INSTANCE;
        ProviderNode providerNode42 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency042.class), dependency042Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode42);
        }

        final Dependency043Factory dependency043Factory = Dependency043Factory.INSTANCE;
        ProviderNode providerNode43 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency043.class), dependency043Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode43);
        }

        final Dependency044Factory dependency044Factory = Dependency044Factory.INSTANCE;
        ProviderNode providerNode44 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency044.class), dependency044Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode44);
        }

        final Dependency045Factory dependency045Factory = Dependency045Factory.INSTANCE;
        ProviderNode providerNode45 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency045.class), dependency045Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode45);
        }

        final Dependency046Factory dependency046Factory = Dependency046Factory.INSTANCE;
        ProviderNode providerNode46 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency046.class), dependency046Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode46);
        }

        final Dependency047Factory dependency047Factory = Dependency047Factory.INSTANCE;
        ProviderNode providerNode47 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency047.class), dependency047Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode47);
        }

        final Dependency048Factory dependency048Factory = Dependency048Factory.INSTANCE;
        ProviderNode providerNode48 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency048.class), dependency048Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode48);
        }

        final Dependency049Factory dependency049Factory = Dependency049Factory.INSTANCE;
        ProviderNode providerNode49 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency049.class), dependency049Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode49);
        }

        final Dependency050Factory dependency050Factory = Dependency050Factory.INSTANCE;
        ProviderNode providerNode50 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency050.class), dependency050Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode50);
        }

        final Dependency051Factory dependency051Factory = Dependency051Factory.INSTANCE;
        ProviderNode providerNode51 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency051.class), dependency051Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode51);
        }

        final Dependency052Factory dependency052Factory = Dependency052Factory.INSTANCE;
        ProviderNode providerNode52 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency052.class), dependency052Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode52);
        }

        final Dependency053Factory dependency053Factory = Dependency053Factory.INSTANCE;
        ProviderNode providerNode53 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency053.class), dependency053Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode53);
        }

        final Dependency054Factory dependency054Factory = Dependency054Factory.INSTANCE;
        ProviderNode providerNode54 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency054.class), dependency054Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode54);
        }

        final Dependency055Factory dependency055Factory = Dependency055Factory.INSTANCE;
        ProviderNode providerNode55 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency055.class), dependency055Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode55);
        }

        final Dependency056Factory dependency056Factory = Dependency056Factory.INSTANCE;
        ProviderNode providerNode56 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency056.class), dependency056Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode56);
        }

        final Dependency057Factory dependency057Factory = Dependency057Factory.INSTANCE;
        ProviderNode providerNode57 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency057.class), dependency057Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode57);
        }

        final Dependency058Factory dependency058Factory = Dependency058Factory.INSTANCE;
        ProviderNode providerNode58 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency058.class), dependency058Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode58);
        }

        // Position 59 holds ServiceComponents, not a Dependency059. The numbered locals keep
        // counting through it, so the next block is still providerNode60 for Dependency060.
        final ServiceComponentsFactory serviceComponentsFactory = ServiceComponentsFactory.INSTANCE;
        ProviderNode providerNode59 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(ServiceComponents.class), serviceComponentsFactory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode59);
        }

        final Dependency060Factory dependency060Factory = Dependency060Factory.INSTANCE;
        ProviderNode providerNode60 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency060.class), dependency060Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode60);
        }

        final Dependency061Factory dependency061Factory = Dependency061Factory.INSTANCE;
        ProviderNode providerNode61 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency061.class), dependency061Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode61);
        }

        final Dependency062Factory dependency062Factory = Dependency062Factory.INSTANCE;
        ProviderNode providerNode62 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency062.class), dependency062Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode62);
        }

        final Dependency063Factory dependency063Factory = Dependency063Factory.INSTANCE;
        ProviderNode providerNode63 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency063.class), dependency063Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode63);
        }

        final Dependency064Factory dependency064Factory = Dependency064Factory.INSTANCE;
        ProviderNode providerNode64 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency064.class), dependency064Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode64);
        }

        final Dependency065Factory dependency065Factory = Dependency065Factory.INSTANCE;
        ProviderNode providerNode65 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency065.class), dependency065Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode65);
        }

        final Dependency066Factory dependency066Factory = Dependency066Factory.INSTANCE;
        ProviderNode providerNode66 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency066.class), dependency066Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode66);
        }

        final Dependency067Factory dependency067Factory = Dependency067Factory.INSTANCE;
        ProviderNode providerNode67 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency067.class), dependency067Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode67);
        }

        final Dependency068Factory dependency068Factory = Dependency068Factory.INSTANCE;
        ProviderNode providerNode68 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency068.class), dependency068Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode68);
        }

        final Dependency069Factory dependency069Factory = Dependency069Factory.INSTANCE;
        ProviderNode providerNode69 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency069.class), dependency069Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode69);
        }

        final Dependency070Factory dependency070Factory = Dependency070Factory.INSTANCE;
        ProviderNode providerNode70 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency070.class), dependency070Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode70);
        }

        final Dependency071Factory dependency071Factory = Dependency071Factory.INSTANCE;
        ProviderNode providerNode71 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency071.class), dependency071Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode71);
        }

        final Dependency072Factory dependency072Factory = Dependency072Factory.INSTANCE;
        ProviderNode providerNode72 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency072.class), dependency072Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode72);
        }

        final Dependency073Factory dependency073Factory = Dependency073Factory.INSTANCE;
        ProviderNode providerNode73 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency073.class), dependency073Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode73);
        }

        final Dependency074Factory dependency074Factory = Dependency074Factory.INSTANCE;
        ProviderNode providerNode74 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency074.class), dependency074Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode74);
        }

        final Dependency075Factory dependency075Factory = Dependency075Factory.INSTANCE;
        ProviderNode providerNode75 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency075.class), dependency075Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode75);
        }

        final Dependency076Factory dependency076Factory = Dependency076Factory.INSTANCE;
        ProviderNode providerNode76 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency076.class), dependency076Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode76);
        }

        final Dependency077Factory dependency077Factory = Dependency077Factory.INSTANCE;
        ProviderNode providerNode77 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency077.class), dependency077Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode77);
        }

        final Dependency078Factory dependency078Factory = Dependency078Factory.INSTANCE;
        ProviderNode providerNode78 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency078.class), dependency078Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode78);
        }

        final Dependency079Factory dependency079Factory = Dependency079Factory.INSTANCE;
        ProviderNode providerNode79 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency079.class), dependency079Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode79);
        }

        final Dependency080Factory dependency080Factory = Dependency080Factory.INSTANCE;
        ProviderNode providerNode80 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency080.class), dependency080Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode80);
        }

        final Dependency081Factory dependency081Factory = Dependency081Factory.INSTANCE;
        ProviderNode providerNode81 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency081.class), dependency081Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode81);
        }

        final Dependency082Factory dependency082Factory = Dependency082Factory.INSTANCE;
        ProviderNode providerNode82 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency082.class), dependency082Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode82);
        }

        final Dependency083Factory dependency083Factory = Dependency083Factory.INSTANCE;
        ProviderNode providerNode83 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency083.class), dependency083Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode83);
        }

        final Dependency084Factory dependency084Factory = Dependency084Factory.INSTANCE;
        ProviderNode providerNode84 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency084.class), dependency084Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode84);
        }

        final Dependency085Factory dependency085Factory = Dependency085Factory.INSTANCE;
        ProviderNode providerNode85 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency085.class), dependency085Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode85);
        }

        final Dependency086Factory dependency086Factory = Dependency086Factory.INSTANCE;
        ProviderNode providerNode86 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency086.class), dependency086Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode86);
        }

        // Position 87 holds Holder through HolderFactory, which breaks the DependencyNNN naming.
        // The DependencyNNN classes after it pick up again at 088, matching their position.
        final HolderFactory holderFactory = HolderFactory.INSTANCE;
        ProviderNode providerNode87 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Holder.class), holderFactory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode87);
        }

        final Dependency088Factory dependency088Factory = Dependency088Factory.INSTANCE;
        ProviderNode providerNode88 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency088.class), dependency088Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode88);
        }

        final Dependency089Factory dependency089Factory = Dependency089Factory.INSTANCE;
        ProviderNode providerNode89 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency089.class), dependency089Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode89);
        }

        final Dependency090Factory dependency090Factory = Dependency090Factory.INSTANCE;
        ProviderNode providerNode90 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency090.class), dependency090Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode90);
        }

        final Dependency091Factory dependency091Factory = Dependency091Factory.INSTANCE;
        ProviderNode providerNode91 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency091.class), dependency091Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode91);
        }

        final Dependency092Factory dependency092Factory = Dependency092Factory.INSTANCE;
        ProviderNode providerNode92 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency092.class), dependency092Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode92);
        }

        final Dependency093Factory dependency093Factory = Dependency093Factory.INSTANCE;
        ProviderNode providerNode93 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency093.class), dependency093Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode93);
        }

        final Dependency094Factory dependency094Factory = Dependency094Factory.INSTANCE;
        ProviderNode providerNode94 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency094.class), dependency094Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode94);
        }

        final Dependency095Factory dependency095Factory = Dependency095Factory.INSTANCE;
        ProviderNode providerNode95 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency095.class), dependency095Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode95);
        }

        final Dependency096Factory dependency096Factory = Dependency096Factory.INSTANCE;
        ProviderNode providerNode96 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency096.class), dependency096Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode96);
        }

        final Dependency097Factory dependency097Factory = Dependency097Factory.INSTANCE;
        ProviderNode providerNode97 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency097.class), dependency097Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode97);
        }

        final Dependency098Factory dependency098Factory = Dependency098Factory.INSTANCE;
        ProviderNode providerNode98 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency098.class), dependency098Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode98);
        }

        final Dependency099Factory dependency099Factory = Dependency099Factory.INSTANCE;
        ProviderNode providerNode99 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency099.class), dependency099Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode99);
        }

        final Dependency100Factory dependency100Factory = Dependency100Factory.INSTANCE;
        ProviderNode providerNode100 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency100.class), dependency100Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode100);
        }

        final Dependency101Factory dependency101Factory = Dependency101Factory.INSTANCE;
        ProviderNode providerNode101 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency101.class), dependency101Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode101);
        }

        final Dependency102Factory dependency102Factory = Dependency102Factory.INSTANCE;
        ProviderNode providerNode102 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency102.class), dependency102Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode102);
        }

        final Dependency103Factory dependency103Factory = Dependency103Factory.INSTANCE;
        ProviderNode providerNode103 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency103.class), dependency103Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode103);
        }

        final Dependency104Factory dependency104Factory = Dependency104Factory.INSTANCE;
        ProviderNode providerNode104 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency104.class), dependency104Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode104);
        }

        final Dependency105Factory dependency105Factory = Dependency105Factory.INSTANCE;
        ProviderNode providerNode105 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency105.class), dependency105Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode105);
        }

        final Dependency106Factory dependency106Factory = Dependency106Factory.INSTANCE;
        ProviderNode providerNode106 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency106.class), dependency106Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode106);
        }

        final Dependency107Factory dependency107Factory = Dependency107Factory.INSTANCE;
        ProviderNode providerNode107 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency107.class), dependency107Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode107);
        }

        final Dependency108Factory dependency108Factory = Dependency108Factory.INSTANCE;
        ProviderNode providerNode108 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency108.class), dependency108Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode108);
        }

        final Dependency109Factory dependency109Factory = Dependency109Factory.INSTANCE;
        ProviderNode providerNode109 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency109.class), dependency109Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode109);
        }

        final Dependency110Factory dependency110Factory = Dependency110Factory.INSTANCE;
        ProviderNode providerNode110 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency110.class), dependency110Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode110);
        }

        final Dependency111Factory dependency111Factory = Dependency111Factory.INSTANCE;
        ProviderNode providerNode111 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency111.class), dependency111Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode111);
        }

        final Dependency112Factory dependency112Factory = Dependency112Factory.INSTANCE;
        ProviderNode providerNode112 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency112.class), dependency112Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode112);
        }

        final Dependency113Factory dependency113Factory = Dependency113Factory.INSTANCE;
        ProviderNode providerNode113 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency113.class), dependency113Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode113);
        }

        final Dependency114Factory dependency114Factory = Dependency114Factory.INSTANCE;
        ProviderNode providerNode114 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency114.class), dependency114Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode114);
        }

        final Dependency115Factory dependency115Factory = Dependency115Factory.INSTANCE;
        ProviderNode providerNode115 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency115.class), dependency115Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode115);
        }

        final Dependency116Factory dependency116Factory = Dependency116Factory.INSTANCE;
        ProviderNode providerNode116 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency116.class), dependency116Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode116);
        }

        final Dependency117Factory dependency117Factory = Dependency117Factory.INSTANCE;
        ProviderNode providerNode117 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency117.class), dependency117Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode117);
        }

        final Dependency118Factory dependency118Factory = Dependency118Factory.INSTANCE;
        ProviderNode providerNode118 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency118.class), dependency118Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode118);
        }

        final Dependency119Factory dependency119Factory = Dependency119Factory.INSTANCE;
        ProviderNode providerNode119 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency119.class), dependency119Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode119);
        }

        final Dependency120Factory dependency120Factory = Dependency120Factory.INSTANCE;
        ProviderNode providerNode120 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency120.class), dependency120Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode120);
        }

        final Dependency121Factory dependency121Factory = Dependency121Factory.INSTANCE;
        ProviderNode providerNode121 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency121.class), dependency121Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode121);
        }

        final Dependency122Factory dependency122Factory = Dependency122Factory.INSTANCE;
        ProviderNode providerNode122 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency122.class), dependency122Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode122);
        }

        final Dependency123Factory dependency123Factory = Dependency123Factory.INSTANCE;
        ProviderNode providerNode123 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency123.class), dependency123Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode123);
        }

        final Dependency124Factory dependency124Factory = Dependency124Factory.INSTANCE;
        ProviderNode providerNode124 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency124.class), dependency124Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode124);
        }

        final Dependency125Factory dependency125Factory = Dependency125Factory.INSTANCE;
        ProviderNode providerNode125 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency125.class), dependency125Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode125);
        }

        final Dependency126Factory dependency126Factory = Dependency126Factory.INSTANCE;
        ProviderNode providerNode126 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency126.class), dependency126Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode126);
        }

        final Dependency127Factory dependency127Factory = Dependency127Factory.INSTANCE;
        ProviderNode providerNode127 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency127.class), dependency127Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode127);
        }

        final Dependency128Factory dependency128Factory = Dependency128Factory.INSTANCE;
        ProviderNode providerNode128 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency128.class), dependency128Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode128);
        }

        final Dependency129Factory dependency129Factory = Dependency129Factory.INSTANCE;
        ProviderNode providerNode129 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency129.class), dependency129Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode129);
        }

        final Dependency130Factory dependency130Factory = Dependency130Factory.INSTANCE;
        ProviderNode providerNode130 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency130.class), dependency130Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode130);
        }

        final Dependency131Factory dependency131Factory = Dependency131Factory.INSTANCE;
        ProviderNode providerNode131 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency131.class), dependency131Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode131);
        }

        final Dependency132Factory dependency132Factory = Dependency132Factory.INSTANCE;
        ProviderNode providerNode132 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency132.class), dependency132Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode132);
        }

        final Dependency133Factory dependency133Factory = Dependency133Factory.INSTANCE;
        ProviderNode providerNode133 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency133.class), dependency133Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode133);
        }

        final Dependency134Factory dependency134Factory = Dependency134Factory.INSTANCE;
        ProviderNode providerNode134 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency134.class), dependency134Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode134);
        }

        final Dependency135Factory dependency135Factory = Dependency135Factory.INSTANCE;
        ProviderNode providerNode135 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency135.class), dependency135Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode135);
        }

        final Dependency136Factory dependency136Factory = Dependency136Factory.INSTANCE;
        ProviderNode providerNode136 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency136.class), dependency136Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode136);
        }

        final Dependency137Factory dependency137Factory = Dependency137Factory.INSTANCE;
        ProviderNode providerNode137 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency137.class), dependency137Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode137);
        }

        final Dependency138Factory dependency138Factory = Dependency138Factory.INSTANCE;
        ProviderNode providerNode138 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency138.class), dependency138Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode138);
        }

        final Dependency139Factory dependency139Factory = Dependency139Factory.INSTANCE;
        ProviderNode providerNode139 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency139.class), dependency139Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode139);
        }

        final Dependency140Factory dependency140Factory = Dependency140Factory.INSTANCE;
        ProviderNode providerNode140 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency140.class), dependency140Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode140);
        }

        final Dependency141Factory dependency141Factory = Dependency141Factory.INSTANCE;
        ProviderNode providerNode141 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency141.class), dependency141Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode141);
        }

        // This is the last of 142 blocks, so one call can create up to 142 nodes and make up to
        // 142 add calls. Types are added in the order listed above.
        final Dependency142Factory dependency142Factory = Dependency142Factory.INSTANCE;
        ProviderNode providerNode142 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency142.class), dependency142Factory, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode142);
        }
    }
}
