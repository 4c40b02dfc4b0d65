/*
 * Declares the query operations over the model's trees, paths, edges, nodes, elements, cursors and
 * related types, on top of Matcher's path comparison. Most methods take a single model object and
 * return a boolean test result or a derived value such as a Holder, Result or count. A few also
 * take an int index. One method returns nothing. The interface fixes no call order and holds no
 * state; all behaviour belongs to implementations.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import base.Filter;

import core.Holder;
import core.Info;
import core.Group;
import core.Item;
import core.Meta;
import core.Result;
import core.Row;

import common.Reader;
import common.Sorter;

/**
 * Because this extends Matcher, any NodeOps can be passed wherever a Matcher is expected and must
 * also implement matches(Path2, Path2).
 */
public interface NodeOps extends Matcher {
    boolean treesEqual(Tree tree, Tree other);

    boolean isRootPath(Path2 path2);

    Row edgeRow(Edge edge);

    boolean isLeafPath(Path2 path2);

    int treeSize(Tree tree);

    Holder nodeHolder(Node node);

    Collection<Edge> treeEdges(Tree tree);

    Path2 edgeStart(Edge edge);

    boolean isEmptyTree(Tree tree);

    Set pathSet(Path2 path2);

    boolean isEmptyPath(Path2 path2);

    Result optionResult(Option option);

    boolean isLeafTree(Tree tree);

    boolean isLoopEdge(Edge edge);

    Holder holderOf(ArrayList arrayList);

    boolean isOpenEdge(Edge edge);

    boolean isOpenPath(Path2 path2);

    boolean isMarkedNode(Node node);

    boolean isOpenElement(Element element);

    boolean isClosedElement(Element element);

    boolean isRootTree(Tree tree);

    boolean isMarkedTree(Tree tree);

    Sorter elementSorter(Element element);

    NodeCollection pathNodes(Path2 path2);

    ElementData elementData(Element element);

    Result lowerResult(Token token);

    int edgeCount(Edge edge);

    Result pathResult(Path2 path2, boolean flag);

    Holder elementHolder(Element element);

    Result upperResult(Token token);

    Filter factoryFilter(ViewFactory viewFactory);

    Element pathElement(Path2 path2);

    Result edgeResult(Edge edge);

    Result defaultPathResult(Path2 path2);

    Info pathInfo(Path2 path2);

    /**
     * The only method with no return value, so any effect of linking the tree to the path lies
     * wholly in the implementation.
     */
    void attachTree(Path2 path2, Tree tree);

    Tree edgeTree(Edge edge);

    boolean isOpenTree(Tree tree);

    /**
     * The valid range of index and what happens outside it are left to the implementation.
     */
    Node nodeAt(Path2 path2, int index);

    boolean isClosedPath(Path2 path2);

    Item pathItem(Path2 path2);

    boolean cursorMatches(Cursor cursor, Tree tree);

    Path2 edgeEnd(Edge edge);

    Group edgeGroup(Edge edge);

    int cursorIndex(Cursor cursor);

    boolean isClosedEdge(Edge edge);

    boolean isMarkedPath(Path2 path2);

    Node edgeNodeAt(Edge edge, int index);

    Edge nextEdge(Edge edge);

    boolean isMarkedEdge(Edge edge);

    /**
     * Accepts any NodeCollection, including a NodeList, so the lookup is not tied to one
     * collection class.
     */
    Node collectionNodeAt(NodeCollection nodeCollection, int index);

    Reader pathReader(Path2 path2);

    boolean isNullablePath(Path2 path2);

    boolean isClosedTree(Tree tree);

    Meta contextMeta(Context2 context2);

    boolean isNullableEdge(Edge edge);

    Holder edgeHolder(Edge edge);

    Cursor cursorAt(Tree tree, int index);

    boolean isNullableTree(Tree tree);

    int nodeIndex(Node node);

    /**
     * Takes a NodeCollection rather than a List, so callers can get a size from any
     * implementation.
     */
    int collectionSize(NodeCollection nodeCollection);
}
