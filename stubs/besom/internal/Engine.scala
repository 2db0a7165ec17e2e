// Stand-in for the deployment engine, which is not here: it keeps in memory each registration and
// the config, and answers from what it received plus what the caller's provider part computes.
package besom.internal

import com.google.protobuf.{Struct, Value}
import scala.collection.mutable.ListBuffer
import scala.jdk.CollectionConverters.*

/** The provider part that a real provider plays: what it computes for a resource, and its functions. */
trait Provider:
  /** The fields the provider adds to a resource's state, its id among them. */
  def create(token: String, name: String, properties: Struct): Struct
  def invoke(token: String, args: Struct): Struct

final case class Registration(token: String, name: String, properties: Struct):
  override def toString: String = s"$token $name ${Engine.show(Value.newBuilder.setStructValue(properties).build)}"

final class Engine(val config: Map[String, String], provider: Provider):
  private val received = ListBuffer.empty[Registration]

  def registrations: List[Registration] = received.toList

  /** The state: the properties received, what the provider adds, and the urn. */
  def register(token: String, name: String, properties: Struct): Struct =
    received += Registration(token, name, properties)
    Struct.newBuilder
      .putAllFields(properties.getFieldsMap)
      .putAllFields(provider.create(token, name, properties).getFieldsMap)
      .putFields("urn", Value.newBuilder.setStringValue(s"urn:$token::$name").build)
      .build

  def invoke(token: String, args: Struct): Struct = provider.invoke(token, args)

object Engine:
  /** A property value as text, a secret shown as marked, never its value. */
  def show(value: Value): String =
    if Secret.unwrap(value).isDefined then "[secret]"
    else if value.hasStructValue then
      value.getStructValue.getFieldsMap.asScala.toList.sortBy(_._1).map((k, v) => s"$k: ${show(v)}").mkString("{", ", ", "}")
    else if value.hasListValue then value.getListValue.getValuesList.asScala.map(show).mkString("[", ", ", "]")
    else if value.hasStringValue then value.getStringValue
    else if value.hasNumberValue then value.getNumberValue.toString
    else if value.hasBoolValue then value.getBoolValue.toString
    else "null"
