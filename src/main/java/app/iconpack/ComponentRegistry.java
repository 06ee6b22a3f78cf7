/*
 * Registers one provider node per dependency type into a NodeRegistry supplied by the caller, and
 * can be called as a one-argument function object through invoke. Control runs from invoke, which
 * casts its argument and delegates to registerAll, through 142 fixed blocks in source order. Each
 * block derives a key from a class literal and pairs it with that type's factory singleton in a
 * NodeState. NodeFactory then builds a ProviderNode from it, and the node is added only when the
 * registry's shouldAdd answers true at that moment. The object declares no fields, so the only
 * state shared across blocks and calls lives in the registry passed in and in whatever NodeFactory
 * and the factories hold.
 */
package app.iconpack;

import kotlin.Unit;

/**
 * ComponentRegistry extends Lambda and implements Callback, and the override it declares is
 * invoke, which takes a single Object. Code that holds this object as a Callback therefore reaches
 * registerAll only through that cast-and-delegate path, while code holding a ComponentRegistry can
 * call registerAll directly with a typed registry.
 */
public final class ComponentRegistry extends Lambda implements Callback {
    /**
     * INSTANCE is created while ComponentRegistry itself is initialized, so it exists before any
     * caller can read the field. The class declares no instance fields, so INSTANCE carries no
     * state of its own between calls. Any mutable state touched during a call belongs to the
     * registry, NodeFactory or the factories.
     */
    public static final ComponentRegistry INSTANCE = new ComponentRegistry();

    /**
     * The constructor is public alongside INSTANCE, so more instances can be made. With no fields
     * they differ only by identity, which matters only to code that compares these callbacks by
     * reference.
     */
    public ComponentRegistry() {
        // Passes 1 to the Lambda superclass constructor; invoke below likewise accepts exactly one
        // argument. What Lambda does with that value is decided in the superclass.
        super(1);
    }

    /**
     * The parameter is typed Object, so the compiler cannot check that callers pass a
     * NodeRegistry; that check happens only at run time through the cast below.
     */
    @Override
    public final Object invoke(Object nodeRegistry) {
        // The cast runs before any registration, so an argument of another type throws
        // ClassCastException with nothing created or added. A null argument passes the cast and
        // reaches registerAll. There the first createNode call receives null, and if that returns
        // normally, the first shouldAdd call throws NullPointerException before any add.
        registerAll((NodeRegistry) nodeRegistry);
        // The same Unit.INSTANCE object is returned every time, so callers cannot learn from the
        // result how many nodes were actually added.
        return Unit.INSTANCE;
    }

    /**
     * Creates a node for each dependency type with its factory; each node is also
     * added to the registry when the registry asks for it.
     */
    public final void registerAll(final NodeRegistry nodeRegistry) {
        // Every block below follows the same steps: wrap the factory singleton with its type key
        // in a NodeState, and hand that to NodeFactory.createNode along with the
        // registry. Each type class appears only once in this method, and the blocks run strictly
        // top to bottom. Nothing catches exceptions here. If createNode or add throws partway
        // through, the nodes already added stay in the registry and every later type is skipped.
        // Calling registerAll again builds a fresh set of nodes around the same factory objects.
        // Whether a second add for the same key is accepted is decided by the registry, not by
        // this method.
        // The node is built before the registry is asked whether to add it. So createNode runs,
        // and receives the registry, for every type, even for nodes that end up not being added.
        ProviderNode providerNode = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency001.class), Dependency001Factory.INSTANCE, 1),
                nodeRegistry
        );
        // shouldAdd takes no arguments, so it cannot look at providerNode or its key, and its
        // answer can depend only on state the registry holds. It is asked again in every block
        // rather than once up front. A registry whose answer changes partway through therefore
        // gets a separate decision for each of the 142 nodes.
        if (nodeRegistry.shouldAdd()) {
            // Adding is the only way a node leaves this method. When shouldAdd is false,
            // providerNode simply goes out of scope, and whatever createNode did with the registry
            // while building it is not undone here.
            nodeRegistry.add(providerNode);
        }

        // Java evaluates these arguments left to right. keyOf runs on the class literal first,
        // then reading Dependency002Factory.INSTANCE initializes that factory class if that has
        // not happened yet, then the NodeState is built, and only then does createNode run. A
        // class literal such as Dependency002.class does not by itself initialize Dependency002.
        // If a factory's static initializer throws, the first attempt surfaces here as
        // ExceptionInInitializerError and later attempts as NoClassDefFoundError.
        ProviderNode providerNode2 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency002.class), Dependency002Factory.INSTANCE, 1),
                nodeRegistry
        );
        // Worked count after two blocks: if shouldAdd returned true in the first block and false
        // here, the registry has received one add while NodeFactory has been called twice. On a
        // normal return createNode has always run 142 times, while add has run anywhere from 0 to
        // 142 times, depending only on these answers.
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode2);
        }

        // Each block declares its own local variable, and no block reads another's, so
        // ComponentRegistry keeps no node it builds. After the method returns, references to these
        // nodes survive only where the registry or NodeFactory stored them.
        ProviderNode providerNode3 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency003.class), Dependency003Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode3);
        }

        // The fourth block keys on ComponentSet with ComponentSetFactory. It is one of three
        // blocks, together with positions 59 and 87, whose types break the DependencyNNN naming,
        // yet it takes the same steps as its neighbours. Moving a block changes which factory
        // classes are initialized, and which nodes are already added, before any given createNode
        // call runs.
        ProviderNode providerNode4 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(ComponentSet.class), ComponentSetFactory.INSTANCE, 1),
                nodeRegistry
        );
        // Worked example: if shouldAdd returns false only in this fourth block, the registry ends
        // with 141 of the 142 nodes and has no node for the ComponentSet key. registerAll returns
        // void, so nothing here tells the caller which key was skipped.
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode4);
        }

        ProviderNode providerNode5 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency005.class), Dependency005Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode5);
        }

        ProviderNode providerNode6 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency006.class), Dependency006Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode6);
        }

        ProviderNode providerNode7 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency007.class), Dependency007Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode7);
        }

        ProviderNode providerNode8 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency008.class), Dependency008Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode8);
        }

        // Every NodeState in this method receives the same third argument, 1, and no block passes
        // another value. Nodes built here therefore differ from one another only in their key and
        // factory. Changing that value in a single block would make that one node differ in a way
        // decided by NodeState and NodeFactory.
        ProviderNode providerNode9 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency009.class), Dependency009Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode9);
        }

        ProviderNode providerNode10 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency010.class), Dependency010Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode10);
        }

        ProviderNode providerNode11 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency011.class), Dependency011Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode11);
        }

        ProviderNode providerNode12 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency012.class), Dependency012Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode12);
        }

        ProviderNode providerNode13 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency013.class), Dependency013Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode13);
        }

        ProviderNode providerNode14 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency014.class), Dependency014Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode14);
        }

        // ClassNameUtils.keyOf is handed a class literal, which is never null, so every key is
        // computed from a real Class object. Whether two different classes can map to the same key
        // is decided inside keyOf. This method passes 142 distinct classes and does not compare
        // the resulting keys against one another.
        ProviderNode providerNode15 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency015.class), Dependency015Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode15);
        }

        ProviderNode providerNode16 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency016.class), Dependency016Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode16);
        }

        ProviderNode providerNode17 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency017.class), Dependency017Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode17);
        }

        ProviderNode providerNode18 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency018.class), Dependency018Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode18);
        }

        ProviderNode providerNode19 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency019.class), Dependency019Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode19);
        }

        ProviderNode providerNode20 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency020.class), Dependency020Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode20);
        }

        // Traced at this point: when createNode builds the twenty-first node, the registry it
        // receives has already answered twenty shouldAdd calls and taken between zero and twenty
        // adds from the blocks above. Any part of createNode that reads the registry sees at most
        // those earlier added nodes and never a later one.
        ProviderNode providerNode21 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency021.class), Dependency021Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode21);
        }

        ProviderNode providerNode22 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency022.class), Dependency022Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            // Each add must name the variable declared in its own block. All 142 variables share
            // one method scope and stay in scope once declared. A pasted block whose add still
            // names the previous variable would therefore compile and hand the registry the
            // previous node a second time.
            nodeRegistry.add(providerNode22);
        }

        ProviderNode providerNode23 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency023.class), Dependency023Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode23);
        }

        ProviderNode providerNode24 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency024.class), Dependency024Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode24);
        }

        ProviderNode providerNode25 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency025.class), Dependency025Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode25);
        }

        ProviderNode providerNode26 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency026.class), Dependency026Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode26);
        }

        ProviderNode providerNode27 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency027.class), Dependency027Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode27);
        }

        // nodeRegistry is a final parameter, so no block can reassign it. All 142 createNode,
        // shouldAdd and add calls go to the one object the caller passed in, which is how the
        // nodes from every block are collected in a single registry.
        ProviderNode providerNode28 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency028.class), Dependency028Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode28);
        }

        ProviderNode providerNode29 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency029.class), Dependency029Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode29);
        }

        ProviderNode providerNode30 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency030.class), Dependency030Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode30);
        }

        ProviderNode providerNode31 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency031.class), Dependency031Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode31);
        }

        ProviderNode providerNode32 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency032.class), Dependency032Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode32);
        }

        ProviderNode providerNode33 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency033.class), Dependency033Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode33);
        }

        // Worked example: if createNode throws while building the thirty-third node, blocks one to
        // thirty-two have completed. The registry may then hold anywhere from 0 to 32 of these
        // nodes, depending on how shouldAdd answered. The exception propagates through registerAll
        // and invoke unchanged.
        ProviderNode providerNode34 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency034.class), Dependency034Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode34);
        }

        ProviderNode providerNode35 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency035.class), Dependency035Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode35);
        }

        ProviderNode providerNode36 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency036.class), Dependency036Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode36);
        }

        ProviderNode providerNode37 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency037.class), Dependency037Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode37);
        }

        ProviderNode providerNode38 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency038.class), Dependency038Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode38);
        }

        ProviderNode providerNode39 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency039.class), Dependency039Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode39);
        }

        ProviderNode providerNode40 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency040.class), Dependency040Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode40);
        }

        // A class is initialized at most once per class loader. Only the first registerAll call in
        // a process, or earlier code that reads these fields, pays the initialization cost for
        // Dependency041Factory and the other factories. A second call reads INSTANCE fields that
        // are already set.
        ProviderNode providerNode41 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency041.class), Dependency041Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode41);
        }

        ProviderNode providerNode42 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency042.class), Dependency042Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode42);
        }

        ProviderNode providerNode43 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency043.class), Dependency043Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode43);
        }

        ProviderNode providerNode44 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency044.class), Dependency044Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode44);
        }

        ProviderNode providerNode45 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency045.class), Dependency045Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode45);
        }

        ProviderNode providerNode46 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency046.class), Dependency046Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode46);
        }

        ProviderNode providerNode47 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency047.class), Dependency047Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode47);
        }

        // Per full call, each of the 142 blocks makes one keyOf call, one NodeState construction,
        // one createNode call and one shouldAdd call, plus one add when allowed. A run where every
        // answer is true makes 142 add calls. A run where every answer is false makes none but
        // still does all the rest.
        ProviderNode providerNode48 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency048.class), Dependency048Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode48);
        }

        ProviderNode providerNode49 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency049.class), Dependency049Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode49);
        }

        ProviderNode providerNode50 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency050.class), Dependency050Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode50);
        }

        ProviderNode providerNode51 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency051.class), Dependency051Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode51);
        }

        ProviderNode providerNode52 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency052.class), Dependency052Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode52);
        }

        ProviderNode providerNode53 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency053.class), Dependency053Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode53);
        }

        // Each block contributes a fixed amount of bytecode, so the size of this method grows
        // linearly with the number of types. The JVM caps a single method's bytecode at 65535
        // bytes, so continuing to append blocks to this one method brings it closer to a size the
        // compiler rejects.
        ProviderNode providerNode54 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency054.class), Dependency054Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode54);
        }

        ProviderNode providerNode55 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency055.class), Dependency055Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode55);
        }

        ProviderNode providerNode56 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency056.class), Dependency056Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode56);
        }

        ProviderNode providerNode57 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency057.class), Dependency057Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode57);
        }

        ProviderNode providerNode58 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency058.class), Dependency058Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode58);
        }

        // The fifty-ninth block keys on ServiceComponents with ServiceComponentsFactory. Nothing
        // in its steps differs from the DependencyNNN blocks around it: it gets the same third
        // argument 1, the same shouldAdd gate and no treatment beyond its position between the
        // fifty-eighth and sixtieth nodes.
        ProviderNode providerNode59 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(ServiceComponents.class), ServiceComponentsFactory.INSTANCE, 1),
                nodeRegistry
        );
        // Worked example: if the registry answers true for its first 58 shouldAdd calls and false
        // from then on, this node and the 83 after it, 84 in all, are still built by createNode
        // but never added.
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode59);
        }

        ProviderNode providerNode60 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency060.class), Dependency060Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode60);
        }

        ProviderNode providerNode61 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency061.class), Dependency061Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode61);
        }

        ProviderNode providerNode62 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency062.class), Dependency062Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode62);
        }

        ProviderNode providerNode63 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency063.class), Dependency063Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode63);
        }

        ProviderNode providerNode64 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency064.class), Dependency064Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode64);
        }

        ProviderNode providerNode65 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency065.class), Dependency065Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode65);
        }

        // A fresh NodeState is created for each block and passed straight into createNode, and
        // this method keeps no reference to it. Whether the state lives on inside the node or is
        // discarded depends on NodeFactory alone.
        ProviderNode providerNode66 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency066.class), Dependency066Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode66);
        }

        ProviderNode providerNode67 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency067.class), Dependency067Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode67);
        }

        ProviderNode providerNode68 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency068.class), Dependency068Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode68);
        }

        ProviderNode providerNode69 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency069.class), Dependency069Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode69);
        }

        ProviderNode providerNode70 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency070.class), Dependency070Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode70);
        }

        ProviderNode providerNode71 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency071.class), Dependency071Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode71);
        }

        ProviderNode providerNode72 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency072.class), Dependency072Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode72);
        }

        // A new type can be inserted anywhere in the sequence, but its position decides how many
        // earlier nodes are already in the registry when its own node is built and which factory
        // classes are initialized by then. Appending after the last block leaves every existing
        // block's view of the registry as it is now.
        ProviderNode providerNode73 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency073.class), Dependency073Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode73);
        }

        ProviderNode providerNode74 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency074.class), Dependency074Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode74);
        }

        ProviderNode providerNode75 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency075.class), Dependency075Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode75);
        }

        ProviderNode providerNode76 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency076.class), Dependency076Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode76);
        }

        ProviderNode providerNode77 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency077.class), Dependency077Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode77);
        }

        ProviderNode providerNode78 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency078.class), Dependency078Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode78);
        }

        ProviderNode providerNode79 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency079.class), Dependency079Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode79);
        }

        // The method takes no lock. If two threads call registerAll with the same registry, their
        // createNode, shouldAdd and add calls can interleave. Within one thread the order stays
        // top to bottom, but the registry may see the two sequences mixed.
        ProviderNode providerNode80 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency080.class), Dependency080Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode80);
        }

        ProviderNode providerNode81 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency081.class), Dependency081Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode81);
        }

        ProviderNode providerNode82 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency082.class), Dependency082Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode82);
        }

        ProviderNode providerNode83 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency083.class), Dependency083Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode83);
        }

        ProviderNode providerNode84 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency084.class), Dependency084Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode84);
        }

        ProviderNode providerNode85 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency085.class), Dependency085Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode85);
        }

        ProviderNode providerNode86 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency086.class), Dependency086Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode86);
        }

        // The eighty-seventh block keys on Holder with HolderFactory. It is the third and last
        // block here whose type does not follow the DependencyNNN naming, and like the
        // ComponentSet and ServiceComponents blocks it takes the same key, state, build and gate
        // steps as every other block.
        ProviderNode providerNode87 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Holder.class), HolderFactory.INSTANCE, 1),
                nodeRegistry
        );
        // Worked example: if shouldAdd refuses only here, the Holder key gets no node from this
        // call, while the 86 blocks before it and the 55 after it still proceed as usual.
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode87);
        }

        ProviderNode providerNode88 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency088.class), Dependency088Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode88);
        }

        ProviderNode providerNode89 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency089.class), Dependency089Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode89);
        }

        ProviderNode providerNode90 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency090.class), Dependency090Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode90);
        }

        ProviderNode providerNode91 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency091.class), Dependency091Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode91);
        }

        ProviderNode providerNode92 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency092.class), Dependency092Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode92);
        }

        ProviderNode providerNode93 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency093.class), Dependency093Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode93);
        }

        // Within each block keyOf runs before the factory field is read. If keyOf throws here,
        // Dependency094Factory is not initialized by this block, and stays uninitialized if
        // nothing else has touched it.
        ProviderNode providerNode94 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency094.class), Dependency094Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode94);
        }

        ProviderNode providerNode95 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency095.class), Dependency095Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode95);
        }

        ProviderNode providerNode96 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency096.class), Dependency096Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode96);
        }

        ProviderNode providerNode97 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency097.class), Dependency097Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode97);
        }

        ProviderNode providerNode98 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency098.class), Dependency098Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode98);
        }

        ProviderNode providerNode99 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency099.class), Dependency099Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode99);
        }

        ProviderNode providerNode100 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency100.class), Dependency100Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode100);
        }

        // Worked count past the hundredth block: 100 shouldAdd calls have been made before this
        // node is built. If this createNode throws, 42 blocks never finish, this one and the 41
        // after it, and the factory classes of the 41 later blocks are not initialized by this
        // call.
        ProviderNode providerNode101 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency101.class), Dependency101Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode101);
        }

        ProviderNode providerNode102 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency102.class), Dependency102Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode102);
        }

        ProviderNode providerNode103 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency103.class), Dependency103Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode103);
        }

        ProviderNode providerNode104 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency104.class), Dependency104Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode104);
        }

        ProviderNode providerNode105 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency105.class), Dependency105Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode105);
        }

        ProviderNode providerNode106 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency106.class), Dependency106Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode106);
        }

        ProviderNode providerNode107 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency107.class), Dependency107Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode107);
        }

        // There is no batch step: each node reaches the registry on its own add call. A registry
        // that reacts to each add therefore runs that reaction between the creation of this node
        // and the creation of the next one.
        ProviderNode providerNode108 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency108.class), Dependency108Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode108);
        }

        ProviderNode providerNode109 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency109.class), Dependency109Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode109);
        }

        ProviderNode providerNode110 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency110.class), Dependency110Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode110);
        }

        ProviderNode providerNode111 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency111.class), Dependency111Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode111);
        }

        ProviderNode providerNode112 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency112.class), Dependency112Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode112);
        }

        ProviderNode providerNode113 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency113.class), Dependency113Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode113);
        }

        ProviderNode providerNode114 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency114.class), Dependency114Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode114);
        }

        // Each type and factory here is referenced by class literal and static field, so all of
        // them must exist when this file is compiled. Dropping a type means deleting its whole
        // block, including the matching add call inside the shouldAdd check.
        ProviderNode providerNode115 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency115.class), Dependency115Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode115);
        }

        ProviderNode providerNode116 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency116.class), Dependency116Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode116);
        }

        ProviderNode providerNode117 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency117.class), Dependency117Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode117);
        }

        ProviderNode providerNode118 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency118.class), Dependency118Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode118);
        }

        ProviderNode providerNode119 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency119.class), Dependency119Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode119);
        }

        ProviderNode providerNode120 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency120.class), Dependency120Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode120);
        }

        ProviderNode providerNode121 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency121.class), Dependency121Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode121);
        }

        // The blocks are independent of one another apart from the shared registry and their
        // order. Deleting one changes only which key is offered and what the later blocks find
        // already added.
        ProviderNode providerNode122 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency122.class), Dependency122Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode122);
        }

        ProviderNode providerNode123 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency123.class), Dependency123Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode123);
        }

        ProviderNode providerNode124 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency124.class), Dependency124Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode124);
        }

        ProviderNode providerNode125 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency125.class), Dependency125Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode125);
        }

        ProviderNode providerNode126 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency126.class), Dependency126Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode126);
        }

        ProviderNode providerNode127 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency127.class), Dependency127Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode127);
        }

        ProviderNode providerNode128 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency128.class), Dependency128Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode128);
        }

        // Worked example: by the time the 129th node is built, 128 gates have been checked. If the
        // registry accepted exactly the odd-numbered positions 1, 3, 5 and so on up to 127, it
        // holds 64 of these nodes at this point.
        ProviderNode providerNode129 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency129.class), Dependency129Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode129);
        }

        ProviderNode providerNode130 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency130.class), Dependency130Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode130);
        }

        ProviderNode providerNode131 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency131.class), Dependency131Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode131);
        }

        ProviderNode providerNode132 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency132.class), Dependency132Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode132);
        }

        ProviderNode providerNode133 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency133.class), Dependency133Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode133);
        }

        ProviderNode providerNode134 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency134.class), Dependency134Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode134);
        }

        ProviderNode providerNode135 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency135.class), Dependency135Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode135);
        }

        // If createNode or add were to call invoke or registerAll again with the same registry,
        // the nested call would run all 142 blocks before this block's call returned. The registry
        // would then see a complete second sequence in the middle of the first.
        ProviderNode providerNode136 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency136.class), Dependency136Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode136);
        }

        ProviderNode providerNode137 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency137.class), Dependency137Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode137);
        }

        ProviderNode providerNode138 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency138.class), Dependency138Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode138);
        }

        ProviderNode providerNode139 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency139.class), Dependency139Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode139);
        }

        ProviderNode providerNode140 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency140.class), Dependency140Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode140);
        }

        ProviderNode providerNode141 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency141.class), Dependency141Factory.INSTANCE, 1),
                nodeRegistry
        );
        if (nodeRegistry.shouldAdd()) {
            nodeRegistry.add(providerNode141);
        }

        // This is the 142nd and last block. It is built after all 141 earlier decisions, so its
        // createNode call receives the registry with the most prior adds of any call in this
        // method.
        ProviderNode providerNode142 = NodeFactory.createNode(
                new NodeState(ClassNameUtils.keyOf(Dependency142.class), Dependency142Factory.INSTANCE, 1),
                nodeRegistry
        );
        // If this final gate answers false, registerAll returns with the last node discarded; no
        // statement follows that could notice the refusal.
        if (nodeRegistry.shouldAdd()) {
            // After this add, control returns to invoke or to a direct caller of registerAll. The
            // registry holds every node that was accepted, and the method returns no count or list
            // of them.
            nodeRegistry.add(providerNode142);
        }
    }
}
