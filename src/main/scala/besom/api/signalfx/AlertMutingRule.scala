package besom.api.signalfx

import besom.{CustomResourceOptions, ResourceOptsVariant}
import besom.api.signalfx.outputs.*
import besom.internal.{CustomResource, ResourceCompanion}
import besom.internal.{Decoder, ResourceDecoder}
import besom.types.{Context, Output, ResourceId, ResourceType, URN}
import besom.util.NonEmptyString

/**
 * The constructor is private, so instances come only from apply through decoding. Each field is an
 * Output, and Option marks the values that may be absent.
 */
final case class AlertMutingRule private (
    urn: Output[URN],
    id: Output[ResourceId],
    /** (String) Description text.
      */
    description: Output[String],
    /** (List of String, Optional) List of detector IDs whose alerts are muted.
      */
    detectors: Output[Option[List[String]]],
    /** (Integer) The time that the muting rule went into effect.
      */
    effectiveStartTime: Output[Int],
    /** (Block List, Optional) Other filters besides detector.
      */
    filters: Output[Option[List[outputs.AlertMutingRuleFilter]]],
    /** (Integer) Time when to activate the muting rule.
      */
    startTime: Output[Int],
    /** (Integer, Optional) Time when to deactivate the muting rule.
      */
    stopTime: Output[Option[Int]]
) extends CustomResource

object AlertMutingRule extends ResourceCompanion[AlertMutingRule]:
  /** Reads or registers an AlertMutingRule resource with the given args.
    */
  def apply(using ctx: Context)(
      name: NonEmptyString,
      args: AlertMutingRuleArgs,
      opts: ResourceOptsVariant.Custom ?=> CustomResourceOptions = CustomResourceOptions()
  ): Output[AlertMutingRule] = ctx.readOrRegisterResource[AlertMutingRule, AlertMutingRuleArgs](
    "signalfx:index/alertMutingRule:AlertMutingRule",
    name,
    args,
    opts(using ResourceOptsVariant.Custom)
  )

  /**
   * Must stay identical to the token passed in apply, so registering and decoding refer to the
   * same resource type.
   */
  private[besom] def typeToken: ResourceType = "signalfx:index/alertMutingRule:AlertMutingRule"

  /**
   * Deriving the decoder needs a Context in scope, so it is given per Context rather than built
   * once.
   */
  given resourceDecoder(using Context): ResourceDecoder[AlertMutingRule] =
    ResourceDecoder.derived[AlertMutingRule]

  given decoder(using Context): Decoder[AlertMutingRule] =
    Decoder.customResourceDecoder[AlertMutingRule]

  /**
   * Lets a field be read straight off an Output[AlertMutingRule]. flatMap keeps the result a
   * single Output rather than an Output nested in an Output.
   */
  given outputOps: {} with
    extension (output: Output[AlertMutingRule])
      def urn: Output[URN] = output.flatMap(_.urn)
      def id: Output[ResourceId] = output.flatMap(_.id)
      /** (String) Description text.
        */
      def description: Output[String] = output.flatMap(_.description)
      /** (List of String, Optional) List of detector IDs whose alerts are muted.
        */
      def detectors: Output[Option[List[String]]] = output.flatMap(_.detectors)
      /** (Integer) The time that the muting rule went into effect.
        */
      def effectiveStartTime: Output[Int] = output.flatMap(_.effectiveStartTime)
      /** (Block List, Optional) Other filters besides detector.
        */
      def filters: Output[Option[List[AlertMutingRuleFilter]]] = output.flatMap(_.filters)
      /** (Integer) Time when to activate the muting rule.
        */
      def startTime: Output[Int] = output.flatMap(_.startTime)
      /** (Integer, Optional) Time when to deactivate the muting rule.
        */
      def stopTime: Output[Option[Int]] = output.flatMap(_.stopTime)
end AlertMutingRule
